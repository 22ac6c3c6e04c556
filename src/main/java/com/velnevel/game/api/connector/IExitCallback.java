/*
 * Carries an exit outcome to the caller as one boolean.
 */
package com.velnevel.game.api.connector;

public interface IExitCallback {
    void onExit(boolean exit);
}
