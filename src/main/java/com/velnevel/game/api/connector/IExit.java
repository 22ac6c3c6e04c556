/*
 * Exit step: given the activity, it answers through IExitCallback.
 */
package com.velnevel.game.api.connector;

import android.app.Activity;

/**
 * 退出接口連接器
 */
public interface IExit {
    void onExit(Activity activity, IExitCallback exitCallback);
}
