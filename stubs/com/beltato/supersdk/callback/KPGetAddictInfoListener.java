// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves: the signed-in user's age, or -1.
package com.beltato.supersdk.callback;

public interface KPGetAddictInfoListener {
    void onGetAddictInfo(int age);
}
