/*
 * Shows one exit confirmation dialog at a time and reports the player's choice through an
 * IInnerExitCallback. The static field holds the open dialog, and each closing path clears it so
 * that the next call builds a fresh dialog.
 */
package com.velnevel.game.api.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class LHInnerExitDialog {

    /**
     * Shared across all calls and activities; it is set at show and stays non-null until a button,
     * a cancel, or a repeated exit() clears it.
     */
    private static AlertDialog exitDialog;

    public static void exit(Activity activity, IInnerExitCallback cb) {
        // A second call while a dialog is recorded closes it, clears the record and reports cancel
        // instead of opening another dialog.
        if (exitDialog != null) {
            exitDialog.dismiss();
            exitDialog = null;

            cb.onCancel();
            return;
        }

        exitDialog = new AlertDialog.Builder(activity)
                .setTitle("退出")
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cb.onSuccess();
                        exitDialog = null;
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cb.onCancel();
                        exitDialog = null;
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Back-key or outside-touch cancels also land here, so any player
                        // dismissal without a button still reports onCancel.
                        cb.onCancel();
                        exitDialog = null;
                    }
                })
                .show();
    }
}
