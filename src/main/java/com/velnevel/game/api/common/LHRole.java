/*
 * Holds the role data the game submits, as plain strings plus an LHRoleDataType; User keeps the
 * last one. Most getters return fields as set, possibly null. Balance and VIP level instead take a
 * fallback the caller chooses, so they come back empty only if that fallback is empty.
 */
package com.velnevel.game.api.common;

import android.text.TextUtils;

/**
 * The role that the game submits; the game fills it.
 */
public class LHRole {
    private LHRoleDataType dataType;
    private String zoneId;
    private String zoneName;
    /**
     * Spelled roledId here and in its accessors, so callers must use that spelling.
     */
    private String roledId;
    private String roleName;
    /**
     * Level and both times stay strings, so nothing here checks or parses them as numbers.
     */
    private String roleLevel;
    private String balance;
    private String vipLevel;
    private String roleCTime;
    private String roleLevelMTime;

    public LHRoleDataType getDataType() {
        return dataType;
    }

    public void setDataType(LHRoleDataType dataType) {
        this.dataType = dataType;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getRoledId() {
        return roledId;
    }

    public void setRoledId(String roledId) {
        this.roledId = roledId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    /**
     * The balance, or defaultValue when the game gave none.
     */
    public String getBalance(String defaultValue) {
        // TextUtils.isEmpty covers both null and "": a balance of "" with defaultValue "0" gives
        // "0", while a "0" set by the game is returned as is.
        return TextUtils.isEmpty(balance) ? defaultValue : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * The VIP level, or defaultValue when the game gave none.
     */
    public String getVipLevel(String defaultValue) {
        // Same rule as getBalance: null or empty falls back to defaultValue.
        return TextUtils.isEmpty(vipLevel) ? defaultValue : vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    /** Creation time in milliseconds. */
    public String getRoleCTime() {
        return roleCTime;
    }

    public void setRoleCTime(String roleCTime) {
        this.roleCTime = roleCTime;
    }

    /** Time of the last level change in milliseconds. */
    public String getRoleLevelMTime() {
        return roleLevelMTime;
    }

    public void setRoleLevelMTime(String roleLevelMTime) {
        this.roleLevelMTime = roleLevelMTime;
    }
}
