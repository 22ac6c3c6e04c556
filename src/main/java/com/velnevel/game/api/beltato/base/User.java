/*
 * Keeps the last LHRole the game submitted in one lazily created shared instance so later code can
 * read it; the value stays null until a role is set.
 */
package com.velnevel.game.api.beltato.base;

import com.velnevel.game.api.common.LHRole;

/**
 * The signed-in user's state on the game side: the role last submitted.
 */
public class User {
    private static User instance;

    private LHRole lastRoleData;

    public static User getInstance() {
        if (instance == null) {
            instance = new User();
        }
        return instance;
    }

    public LHRole getLastRoleData() {
        return lastRoleData;
    }

    public void setLastRoleData(LHRole lastRoleData) {
        this.lastRoleData = lastRoleData;
    }
}
