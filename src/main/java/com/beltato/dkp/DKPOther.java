/*
 * Implements IOther by passing lifecycle and account events on to other components: onCreate,
 * release, getAddictionInfo and exitGame go to the DKPSDK singleton, and onConfigurationChanged
 * goes straight to BeltatoMainPay. onResume and onPause open and close a float view through a.g().
 * Start, stop, restart, destroy, activity-result and new-intent hooks write a log line and do
 * nothing else, and the permission result hook is empty. The session, user and game id getters
 * never return a real value.
 */
package com.beltato.dkp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.cyjh.pay.main.BeltatoMainPay;
import com.cyjh.pay.util.CLog;
import com.cyjh.pay.util.LogUtil;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.callback.KPExitCallBack;
import com.beltato.supersdk.callback.KPGetAddictInfoListener;
import com.beltato.supersdk.d.a;
import com.beltato.supersdk.face.IOther;

/**
 * Bridges the host lifecycle to DKPSDK and BeltatoMainPay. Most hooks here only log.
 */
public class DKPOther implements IOther{

    @Override
    public void onCreate(Activity activity) {
    	CLog.d("dkplife", "oncreate");
    	 LogUtil.i("DKPOther.onCreate>>>>>>>>>>>>>>>>>>>>>>");
    	 // Stores the activity in DKPSDK and initialises BeltatoMainPay. Run this before the other
    	 // DKPSDK calls.
    	 DKPSDK.getInstance().onCreate(activity);
    }

    @Override
    public void onStart(Activity activity) {
    	 LogUtil.i("DKPOther.onStart>>>>>>>>>>>>>>>>>>>>>>");
    }

    @Override
    public void onResume(Activity activity) {
    	 LogUtil.i("DKPOther.onResume>>>>>>>>>>>>>>>>>>>>>>");
    	 CLog.d("dkp_life", "onResume");
    	 // Paired with closeFloatView in onPause, so the float view is not left showing while the
    	 // activity is paused.
    	 a.g().showFloatView(activity);
    }

    @Override
    public void onPause(Activity activity) {
    	 LogUtil.i("DKPOther.onPause>>>>>>>>>>>>>>>>>>>>>>");
    	 a.g().closeFloatView(activity);
    }

    @Override
    public void onStop(Activity activity) {
    	 LogUtil.i("DKPOther.onStop>>>>>>>>>>>>>>>>>>>>>>");
    }

    @Override
    public void onRestart(Activity activity) {
    	 LogUtil.i("DKPOther.onRestart>>>>>>>>>>>>>>>>>>>>>>");
    }

    @Override
    public void onDestroy(Activity activity) {
    	 LogUtil.i("DKPOther.onDestory>>>>>>>>>>>>>>>>>>>>>>");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    	 LogUtil.i("DKPOther.onActivityResult>>>>>>>>>>>>>>>>>>>>>>");
    }

    @Override
    public void onNewIntent(Intent intent) {
    	 LogUtil.i("DKPOther.onNewIntent>>>>>>>>>>>>>>>>>>>>>>");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

    }
    
    @Override
	public void release() {
    	// Clears DKPSDK's authorisation flag, so the next login authorises again before the login
    	// screen opens. It then releases BeltatoMainPay.
    	DKPSDK.getInstance().release();        
	}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        BeltatoMainPay.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key code, so no key event is reported as handled here.
        return false;
    }

	@Override
	public void getAddictionInfo(Context context,
			KPGetAddictInfoListener getAddictInfoListener) {
		// The context argument is not passed on. The listener gets the user age from
		// BeltatoMainPay, or -1 if that lookup throws. It is not called at all when it is null.
		DKPSDK.getInstance().getAddictInfo(getAddictInfoListener);
	}

	@Override
	public void exitGame(Activity activity, KPExitCallBack exitListener) {
		// If the activity is null or finishing, DKPSDK only logs an error and exitListener is
		// never called.
		DKPSDK.getInstance().exit(activity, exitListener);
	}

	@Override
	public String getSessionId() {
		
		  // The "beltato" deep channel gets null and every other channel gets "". Callers must tell
		  // the two apart.
		  if(KPSuperSDK.getDeepChannel().equals("beltato"))
	        {
	        	  return null;
	        }
		
		return "";
	}

	@Override
	public String getUserId() {

        // Same channel rule as getSessionId: null for beltato, empty string for everything else.
        if(KPSuperSDK.getDeepChannel().equals("beltato"))
        {
              return null;
        }
        
		return "";
	}

	@Override
	public String getGameId() {
        // Same rule again, so on the beltato channel all three id getters return null.
        if(KPSuperSDK.getDeepChannel().equals("beltato"))
        {
              return null;
        }
        
		return "";
	}

}
