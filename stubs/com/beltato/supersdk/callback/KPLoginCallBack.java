// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves: what a login answers.
package com.beltato.supersdk.callback;

import com.beltato.supersdk.model.KPLoginResult;

public interface KPLoginCallBack {
    void onLoginSuccess(KPLoginResult result);

    void onLoginFailure(String msg);
}
