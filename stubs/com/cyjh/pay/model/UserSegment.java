// Stand-in for the channel's pay and sign-in SDK (com.cyjh.pay), which no registry serves:
// a signed-in account, read from the JSON that describes it.
package com.cyjh.pay.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSegment {
    private final String userJson;
    private final JSONObject user;

    public UserSegment(String userJson) throws JSONException {
        this.userJson = userJson;
        this.user = new JSONObject(userJson);
    }

    public String getMobile() { return user.optString("mobile"); }
    public String getName() { return user.optString("name"); }
    public String getRealName() { return user.optString("realName"); }
    public boolean isRealname() { return user.optBoolean("realname"); }
    public String getUserid() { return user.optString("userid"); }
    public String getUsername() { return user.optString("username"); }
    public int getRegtype() { return user.optInt("regtype"); }
    public String getRegtime() { return user.optString("regtime"); }
    public String getLastlogintime() { return user.optString("lastlogintime"); }
    public boolean isExperienceAccount() { return user.optBoolean("experienceAccount"); }
    public int getLoginType() { return user.optInt("loginType"); }
    public String getLogintoken() { return user.optString("logintoken"); }
    public String getToken() { return user.optString("token"); }
    /** The 18-digit identity card number; digits 7 to 14 are the birth date. */
    public String getIdentitycard() { return user.optString("identitycard"); }
    public String getUserJson() { return userJson; }
}
