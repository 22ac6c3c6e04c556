// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves: a role report. It keeps what it is given.
package com.beltato.supersdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpLoadData {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void setServerID(String serverID) { values.put("serverID", serverID); }
    public void setServerName(String serverName) { values.put("serverName", serverName); }
    public void setGameRoleBalance(String gameRoleBalance) { values.put("gameRoleBalance", gameRoleBalance); }
    public void setVipLevel(String vipLevel) { values.put("vipLevel", vipLevel); }
    public void setRoleId(String roleId) { values.put("roleId", roleId); }
    public void setRoleName(String roleName) { values.put("roleName", roleName); }
    public void setRoleLevel(int roleLevel) { values.put("roleLevel", roleLevel); }
    public void setRoleCTime(String roleCTime) { values.put("roleCTime", roleCTime); }
    public void setRoleLevelMTime(String roleLevelMTime) { values.put("roleLevelMTime", roleLevelMTime); }
    public void setGuildId(String guildId) { values.put("guildId", guildId); }
    public void setGuildName(String guildName) { values.put("guildName", guildName); }
    public void setGuildLevel(String guildLevel) { values.put("guildLevel", guildLevel); }
    public void setGuildLeader(String guildLeader) { values.put("guildLeader", guildLeader); }
    public void setPower(int power) { values.put("power", power); }

    @Override
    public String toString() { return values.toString(); }
}
