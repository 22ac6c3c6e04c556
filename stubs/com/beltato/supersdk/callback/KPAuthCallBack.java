// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves: what authorization answers.
package com.beltato.supersdk.callback;

import com.beltato.supersdk.model.KPAuthInfo;

public interface KPAuthCallBack {
    void onAuthResult(boolean result, String msg, KPAuthInfo authInfo);
}
