// Stand-in for the channel's pay and sign-in SDK (com.cyjh.pay), which no registry serves:
// its tagged log.
package com.cyjh.pay.util;

import android.util.Log;

public class CLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
