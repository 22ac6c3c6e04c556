// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves: told when the account logs out.
package com.beltato.supersdk.callback;

public interface KPLogoutCallBack {
    void onLogout();
}
