// Stand-in for the channel's pay and sign-in SDK (com.cyjh.pay), which no registry serves:
// the game's settings that authorization checks. It keeps what it is given.
package com.cyjh.pay.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class SDKConfigInfo {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void setScreenType(int screenType) { values.put("screenType", screenType); }
    public void setFullScreen(boolean fullScreen) { values.put("fullScreen", fullScreen); }
    public void setGameName(String gameName) { values.put("gameName", gameName); }
    public void setGameId(String gameId) { values.put("gameId", gameId); }
    public void setParam(String param) { values.put("param", param); }
    public void setChannelKey(String channelKey) { values.put("channelKey", channelKey); }
    public void setAppKey(String appKey) { values.put("appKey", appKey); }
    public void setSecretKey(String secretKey) { values.put("secretKey", secretKey); }
    public void setAppVersion(String appVersion) { values.put("appVersion", appVersion); }
    public void setAppId(String appId) { values.put("appId", appId); }
    public void setSwitchAccount(boolean switchAccount) { values.put("switchAccount", switchAccount); }

    public String getAppId() { return (String) values.get("appId"); }
    public String getAppKey() { return (String) values.get("appKey"); }
    public String getSecretKey() { return (String) values.get("secretKey"); }
    public String getGameName() { return (String) values.get("gameName"); }
    public boolean isSwitchAccount() { return Boolean.TRUE.equals(values.get("switchAccount")); }

    @Override
    public String toString() { return values.toString(); }
}
