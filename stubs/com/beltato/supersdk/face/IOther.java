// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves: what a channel's plug-in takes from it.
package com.beltato.supersdk.face;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.beltato.supersdk.callback.KPExitCallBack;
import com.beltato.supersdk.callback.KPGetAddictInfoListener;

public interface IOther {
    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onNewIntent(Intent intent);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void release();

    void onConfigurationChanged(Configuration newConfig);

    boolean onKeyDown(int keyCode, KeyEvent event);

    void getAddictionInfo(Context context, KPGetAddictInfoListener getAddictInfoListener);

    void exitGame(Activity activity, KPExitCallBack exitListener);

    String getSessionId();

    String getUserId();

    String getGameId();
}
