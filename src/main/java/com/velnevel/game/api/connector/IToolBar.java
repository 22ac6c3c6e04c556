/*
 * Shows or hides the floating tool bar on a given activity.
 */
package com.velnevel.game.api.connector;

import android.app.Activity;

/**
 * 浮动工具条接口連接器
 */
public interface IToolBar {
    void showFloatToolBar(Activity activity);

    void hideFloatToolBar(Activity activity);
}
