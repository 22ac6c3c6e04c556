// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves: the account that the channel signed in. It keeps what it is given.
package com.beltato.supersdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class KPLoginResult {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void setMobile(String mobile) { values.put("mobile", mobile); }
    public void setName(String name) { values.put("name", name); }
    public void setRealName(String realName) { values.put("realName", realName); }
    public void setRealname(boolean realname) { values.put("realname", realname); }
    public void setUserid(String userid) { values.put("userid", userid); }
    public void setUsername(String username) { values.put("username", username); }
    public void setRegtype(int regtype) { values.put("regtype", regtype); }
    public void setRegtime(String regtime) { values.put("regtime", regtime); }
    public void setLastlogintime(String lastlogintime) { values.put("lastlogintime", lastlogintime); }
    public void setExperienceAccount(boolean experienceAccount) { values.put("experienceAccount", experienceAccount); }
    public void setLoginType(int loginType) { values.put("loginType", loginType); }
    public void setLogintoken(String logintoken) { values.put("logintoken", logintoken); }
    public void setToken(String token) { values.put("token", token); }
    public void setIdentitycard(String identitycard) { values.put("identitycard", identitycard); }
    public void setUserJson(String userJson) { values.put("userJson", userJson); }

    @Override
    public String toString() { return values.toString(); }
}
