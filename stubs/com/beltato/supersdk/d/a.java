// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves: the float view manager, under the name that the plug-in calls. It logs.
package com.beltato.supersdk.d;

import android.app.Activity;
import android.util.Log;

public class a {
    private static final a instance = new a();

    public static a g() {
        return instance;
    }

    public void showFloatView(Activity activity) {
        Log.i("KPSuperSDK", "showFloatView");
    }

    public void closeFloatView(Activity activity) {
        Log.i("KPSuperSDK", "closeFloatView");
    }
}
