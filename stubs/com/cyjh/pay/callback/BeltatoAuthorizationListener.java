// Stand-in for the channel's pay and sign-in SDK (com.cyjh.pay), which no registry serves:
// what authorization answers.
package com.cyjh.pay.callback;

import com.cyjh.pay.model.AuthInfo;

public interface BeltatoAuthorizationListener {
    void onResult(boolean result, String msg, AuthInfo authInfo);
}
