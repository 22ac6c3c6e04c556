/*
 * Implements IPay by only writing an error-level "onPay" log entry; the payment info is not read.
 */
package com.velnevel.game.api.lhsdk.proxy;

import android.app.Activity;

import com.velnevel.game.api.common.LHPayInfo;
import com.velnevel.game.api.connector.IPay;
import com.velnevel.game.api.util.LogUtil;

public class LHPayProxy implements IPay {
	
	@Override
	public void onPay(Activity activity,LHPayInfo payInfo) {
		LogUtil.e("LHPayProxy", "onPay");
	}
}
