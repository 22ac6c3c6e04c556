/*
 * Routes the game's exit request to KPSuperSDK and reports a confirmed exit back through the
 * caller's callback; the SDK-side exit hook does nothing here.
 */
package com.velnevel.game.api.beltato.proxy;

import android.app.Activity;

import com.velnevel.game.api.connector.IExit;
import com.velnevel.game.api.connector.IExitCallback;
import com.velnevel.game.api.connector.IExitSdk;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.callback.KPExitCallBack;

/**
 * 退出接口代理
 */
public class LHExitProxy implements IExit, IExitSdk {

    @Override
    public void onExit(Activity activity, final IExitCallback exitCallback)
    {
        KPSuperSDK.exitGame(activity, new KPExitCallBack() {
            @Override
            public void exitSuccess()
            {
                // Only the SDK's success path reaches the callback, and it always passes true.
                exitCallback.onExit(true);
            }
        });
    }

    @Override
    public void onExitSdk() {

    }
}
