package com.velnevel.game.api.common;

/**
 * What the game asks to pay for.
 */
public class LHPayInfo {
}
