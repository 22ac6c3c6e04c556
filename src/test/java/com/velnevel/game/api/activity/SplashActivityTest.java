/*
 * Starts whatever activity the manifest marks as the launcher, as Android would, and checks its
 * window is full screen with a white first content view. The test then advances the main looper to
 * 1 ms short of SPLASH_TIME and then far past it. Counts of the class-not-found line in captured
 * System.err show the splash stop step has not run early and runs exactly once. The activity must
 * still be running at the end.
 */
package com.velnevel.game.api.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.velnevel.game.api.splash.TSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherShowsWhiteFullScreenThenStopsOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A manifest without a launcher activity gives a null intent here, and the test fails with
        // an exception.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // onSplashStop cannot find the packer's placeholder class here, and prints that.
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream systemErr = System.err;
        // Auto-flush makes each printed line visible in err at once. The finally block restores
        // the real stream even when an assertion fails.
        System.setErr(new PrintStream(err, true, "UTF-8"));
        try {
            // The start time is read before setup, so any delay posted during setup ends no
            // earlier than start + SPLASH_TIME. Stopping 1 ms short of that guarantees it has not
            // fired yet.
            long start = SystemClock.uptimeMillis();
            Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
            assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            ViewGroup content = splash.findViewById(android.R.id.content);
            assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());

            ShadowLooper.idleMainLooper(start + TSplashActivity.SPLASH_TIME - 1 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
            // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts the
            // matches, including one at the very end. For example, "x{M}" splits into ["x", ""],
            // giving 1, whereas the default limit drops the empty piece and gives 0.
            assertEquals(0, err.toString("UTF-8").split("\\{DEMI_DEFINE_MAIN_ACTIVITY}", -1).length - 1);
            // Sixty seconds is far past the splash delay, so a repeated stop would also have
            // printed, and the count of 1 rules that out.
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            assertEquals(1, err.toString("UTF-8").split("ClassNotFoundException: \\{DEMI_DEFINE_MAIN_ACTIVITY}", -1).length - 1);
            assertFalse(splash.isFinishing());
        } finally {
            System.setErr(systemErr);
        }
    }
}
