/*
 * Implements the IExtend interface with placeholder behaviour: the coin, role, real-name,
 * user-center, forum and function-opening calls do nothing. The sub-channel query returns a fixed
 * string, and every function lookup reports that the function is unavailable.
 */
package com.velnevel.game.api.lhsdk.proxy;

import android.app.Activity;

import com.velnevel.game.api.common.LHRole;
import com.velnevel.game.api.connector.IExtend;
import com.velnevel.game.api.connector.IHandleCallback;

public class LHExtendProxy implements IExtend {

	@Override
	public void ConsumeGameCoin(Activity activity, String coin) {
	}

	@Override
	public void GainGameCoin(Activity activity, String coin) {
	}

	@Override
	public String getSubChannelId(Activity activity) {
		// Returns the same constant for any activity; the argument is not read.
		return "demi";
	}

	@Override
	public void submitRoleData(Activity activity, LHRole role) {
		
	}

	@Override
	public void realNameRegister(Activity activity,
			IHandleCallback lhHandleCallback) {
		
	}

	@Override
	public void enterUserCenter(Activity activity) {
		
	}

	@Override
	public void enterBBS(Activity activity) {
		
	}

	@Override
	public void OpenFunction(Activity activity, String functionName,
			String parameter) {
		
	}

	@Override
	public boolean HasFunction(Activity activity, String functionName) {
		// Reports false for every name, so a caller that checks before calling OpenFunction sees
		// no function.
		return false;
	}

	/**
	 * The callback is not called here.
	 */
	public void antiAddictionQuery(Activity activity,IHandleCallback lhHandleCallback) {
		
	}
}
