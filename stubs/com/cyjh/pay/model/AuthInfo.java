// Stand-in for the channel's pay and sign-in SDK (com.cyjh.pay), which no registry serves:
// what authorization tells of the game's settings and of the account entered at the login
// screen. This stand-in supports sustained login, real names and anti-addiction.
package com.cyjh.pay.model;

import android.text.TextUtils;

public class AuthInfo {
    private final SDKConfigInfo config;
    private final UserSegment account;

    public AuthInfo(SDKConfigInfo config, UserSegment account) {
        this.config = config;
        this.account = account;
    }

    public String getName() { return config.getGameName(); }
    public boolean isSupportSustainLogin() { return true; }
    public boolean isSupportRealname() { return true; }
    public boolean isSupportSwitchAccount() { return config.isSwitchAccount(); }
    public boolean isAntiAddiction() { return true; }
    public int getMobileBindState() { return TextUtils.isEmpty(getMobile()) ? 0 : 1; }
    public int getIdentityCardBindState() { return TextUtils.isEmpty(getIdentityCardId()) ? 0 : 1; }
    public boolean isRealname() { return account != null && account.isRealname(); }
    public String getMobile() { return account == null ? null : account.getMobile(); }
    public String getRealName() { return account == null ? null : account.getRealName(); }
    public String getIdentityCardId() { return account == null ? null : account.getIdentitycard(); }
}
