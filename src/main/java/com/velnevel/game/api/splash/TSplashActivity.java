/*
 * Base for a launch screen. onCreate shows a borderless, full-screen plain view in the subclass's
 * colour and schedules onSplashStop on the main thread SPLASH_TIME later; subclasses choose the
 * colour and what happens next.
 */
package com.velnevel.game.api.splash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows a full-screen view in getBackgroundColor() and calls onSplashStop once its time is up.
 */
public abstract class TSplashActivity extends Activity {
    /** How long the splash shows, in milliseconds. */
    public static final long SPLASH_TIME = 2000;

    public abstract int getBackgroundColor();

    public abstract void onSplashStop();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView or Android throws, so this call
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = new View(this);
        view.setBackgroundColor(getBackgroundColor());
        setContentView(view);
        // Posted to the main looper so that onSplashStop runs on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                onSplashStop();
            }
        }, SPLASH_TIME);
    }
}
