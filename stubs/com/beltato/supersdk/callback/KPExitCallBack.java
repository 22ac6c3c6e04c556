// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves: what an exit answers; only a confirmed exit reaches exitSuccess.
package com.beltato.supersdk.callback;

public abstract class KPExitCallBack {
    public abstract void exitSuccess();

    public void onGameExit(boolean success, String msg) {
        if (success) {
            exitSuccess();
        }
    }
}
