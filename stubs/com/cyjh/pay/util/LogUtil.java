// Stand-in for the channel's pay and sign-in SDK (com.cyjh.pay), which no registry serves:
// its log.
package com.cyjh.pay.util;

import android.util.Log;

public class LogUtil {
    public static void i(String msg) {
        Log.i("PaySDK", msg);
    }
}
