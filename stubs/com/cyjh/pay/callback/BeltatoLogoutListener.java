// Stand-in for the channel's pay and sign-in SDK (com.cyjh.pay), which no registry serves:
// told when the signed-in account logs out.
package com.cyjh.pay.callback;

public interface BeltatoLogoutListener {
    void onLogout();
}
