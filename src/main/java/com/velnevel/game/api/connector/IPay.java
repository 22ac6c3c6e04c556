/*
 * Pay step: starts payment for an LHPayInfo from the given activity.
 */
package com.velnevel.game.api.connector;

import android.app.Activity;

import com.velnevel.game.api.common.LHPayInfo;

/**
 * 支付接口連接器
 */
public interface IPay {
    void onPay(Activity activity, LHPayInfo payInfo);
}
