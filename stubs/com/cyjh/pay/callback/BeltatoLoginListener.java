// Stand-in for the channel's pay and sign-in SDK (com.cyjh.pay), which no registry serves:
// what a login answers.
package com.cyjh.pay.callback;

import com.cyjh.pay.model.UserSegment;

public interface BeltatoLoginListener {
    void onSuccess(UserSegment user);

    void onFailure(String msg);
}
