/*
 * The values a submitted LHRole carries in its dataType field.
 */
package com.velnevel.game.api.common;

/**
 * Why the game submits a role.
 */
public enum LHRoleDataType {
    loginRole,
    createRole,
    upgradeRole
}
