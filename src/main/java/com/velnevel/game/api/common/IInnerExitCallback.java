/*
 * A two-way answer to an exit request: onSuccess or onCancel.
 */
package com.velnevel.game.api.common;

public interface IInnerExitCallback {
    void onSuccess();

    void onCancel();
}
