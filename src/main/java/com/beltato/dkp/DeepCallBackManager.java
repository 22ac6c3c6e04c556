/*
 * Hands the pay side's logout event on to the super SDK. One shared instance owns a single
 * BeltatoLogoutListener, and each onLogout forwards to whatever KPLogoutCallBack
 * KPSuperCallBackManager holds at that moment.
 */
package com.beltato.dkp;

import com.cyjh.pay.callback.BeltatoLogoutListener;
import com.beltato.supersdk.callback.KPLogoutCallBack;

/**
 * The callbacks that BeltatoMainPay is given; each hands its event on to the super SDK's callback
 * in KPSuperCallBackManager.
 */
public class DeepCallBackManager {
    private static DeepCallBackManager instance;

    private final BeltatoLogoutListener logoutCallBack = new BeltatoLogoutListener() {
        @Override
        public void onLogout() {
            // Looked up at each event rather than at creation, so a callback set or cleared later
            // is the one called; with none set, the event is dropped.
            KPLogoutCallBack callBack = KPSuperCallBackManager.getInstance().getKPLogoutCallBack();
            if (callBack != null) {
                callBack.onLogout();
            }
        }
    };

    public static DeepCallBackManager getInstance() {
        if (instance == null) {
            instance = new DeepCallBackManager();
        }
        return instance;
    }

    public BeltatoLogoutListener getLogoutCallBack() {
        return logoutCallBack;
    }
}
