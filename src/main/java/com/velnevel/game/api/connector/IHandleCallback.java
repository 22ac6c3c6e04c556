package com.velnevel.game.api.connector;

/**
 * The game's callback for realNameRegister; no channel here calls it.
 */
public interface IHandleCallback {
}
