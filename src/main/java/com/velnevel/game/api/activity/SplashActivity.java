/*
 * White-background splash that, once stopped, starts an activity looked up by class name and then
 * closes itself.
 */
package com.velnevel.game.api.activity;

import android.content.Intent;
import android.graphics.Color;

import com.velnevel.game.api.splash.TSplashActivity;

public class SplashActivity extends TSplashActivity {
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        try {
            // If the lookup or the start throws, the trace is printed and the splash stays open.
            Class clz = Class.forName("{DEMI_DEFINE_MAIN_ACTIVITY}");

            Intent intent = new Intent(this, clz);
            startActivity(intent);

            this.finish();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
