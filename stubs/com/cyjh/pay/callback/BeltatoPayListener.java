// Stand-in for the channel's pay and sign-in SDK (com.cyjh.pay), which no registry serves:
// what a payment answers.
package com.cyjh.pay.callback;

public interface BeltatoPayListener {
    void onSuccess();

    void onFailure(String msg);
}
