// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves: what the channel tells of its authorization. It keeps what it is given.
package com.beltato.supersdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class KPAuthInfo {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void setName(String name) { values.put("name", name); }
    public void setSupportSustainLogin(boolean supportSustainLogin) { values.put("supportSustainLogin", supportSustainLogin); }
    public void setSupportRealname(boolean supportRealname) { values.put("supportRealname", supportRealname); }
    public void setSupportSwitchAccount(boolean supportSwitchAccount) { values.put("supportSwitchAccount", supportSwitchAccount); }
    public void setAntiAddiction(boolean antiAddiction) { values.put("antiAddiction", antiAddiction); }
    public void setMobileBindState(int mobileBindState) { values.put("mobileBindState", mobileBindState); }
    public void setIdentityCardBindState(int identityCardBindState) { values.put("identityCardBindState", identityCardBindState); }
    public void setRealname(boolean realname) { values.put("realname", realname); }
    public void setMobile(String mobile) { values.put("mobile", mobile); }
    public void setRealName(String realName) { values.put("realName", realName); }
    public void setIdentityCardId(String identityCardId) { values.put("identityCardId", identityCardId); }

    @Override
    public String toString() { return values.toString(); }
}
