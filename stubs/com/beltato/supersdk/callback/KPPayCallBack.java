// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves: what a payment answers.
package com.beltato.supersdk.callback;

public interface KPPayCallBack {
    void onPaySuccess();

    void onPayFailure(String msg);
}
