/*
 * Holds the super SDK's one KPLogoutCallBack in a lazily created shared instance;
 * DeepCallBackManager reads it on every logout, so setting null stops logout events from reaching
 * the super SDK.
 */
package com.beltato.dkp;

import com.beltato.supersdk.callback.KPLogoutCallBack;

/**
 * Keeps the super SDK's callbacks that DKPSDK was given.
 */
public class KPSuperCallBackManager {
    private static KPSuperCallBackManager instance;

    private KPLogoutCallBack kpLogoutCallBack;

    public static KPSuperCallBackManager getInstance() {
        if (instance == null) {
            instance = new KPSuperCallBackManager();
        }
        return instance;
    }

    public void setKPLogoutCallBack(KPLogoutCallBack kpLogoutCallBack) {
        this.kpLogoutCallBack = kpLogoutCallBack;
    }

    public KPLogoutCallBack getKPLogoutCallBack() {
        return kpLogoutCallBack;
    }
}
