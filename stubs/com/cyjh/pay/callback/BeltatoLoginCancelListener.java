// Stand-in for the channel's pay and sign-in SDK (com.cyjh.pay), which no registry serves:
// told when the person closes the login screen.
package com.cyjh.pay.callback;

public interface BeltatoLoginCancelListener {
    void onCancel();
}
