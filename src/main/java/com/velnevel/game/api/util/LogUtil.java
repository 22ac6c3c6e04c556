/*
 * Thin wrappers over android.util.Log: debug messages always go under the GameApi tag, errors
 * under the caller's tag.
 */
package com.velnevel.game.api.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "GameApi";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
