// Stand-in for the YSDK channel's plug-in manager (com.beltato.dkpplugin.ysdk), which no registry
// serves and which opens that platform's VIP and forum pages. It logs.
package com.beltato.dkpplugin.ysdk;

import android.util.Log;

public class BeltatoDkpManager {
    public static void startYsdkVip() {
        Log.i("YsdkPlugin", "startYsdkVip");
    }

    public static void startYsdkBbs() {
        Log.i("YsdkPlugin", "startYsdkBbs");
    }
}
