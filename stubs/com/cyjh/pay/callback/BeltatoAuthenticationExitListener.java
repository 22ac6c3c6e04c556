// Stand-in for the channel's pay and sign-in SDK (com.cyjh.pay), which no registry serves:
// what the exit dialog answers.
package com.cyjh.pay.callback;

public interface BeltatoAuthenticationExitListener {
    void onExit(String msg);
}
