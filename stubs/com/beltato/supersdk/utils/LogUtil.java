// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves: its log.
package com.beltato.supersdk.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("KPSuperSDK", msg);
    }
}
