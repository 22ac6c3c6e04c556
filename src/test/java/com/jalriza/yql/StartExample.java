/*
 * Runs the whole path once under Robolectric and prints each outcome. The steps are the manifest's
 * launcher splash, the plug-in on a game activity, login with a typed account, a role submit and
 * the Service function, a payment, the age lookup, the bind-phone page and a confirmed exit. Order
 * matters: the account must be entered before login reads it, and the exit answer only comes after
 * the dialog click.
 */
package com.jalriza.yql;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.beltato.dkp.DKPSDK;
import com.beltato.dkpplugin.beltato.BeltatoDkpManager;
import com.beltato.dkpplugin.beltato.BindPhoneActivity;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.face.IOther;
import com.beltato.supersdk.model.KPLoginResult;
import com.beltato.supersdk.model.params.PayParams;
import com.cyjh.pay.main.BeltatoMainPay;
import com.cyjh.pay.model.UserSegment;
import com.velnevel.game.api.beltato.proxy.LHExitProxy;
import com.velnevel.game.api.beltato.proxy.LHExtendProxy;
import com.velnevel.game.api.common.LHRole;
import com.velnevel.game.api.common.LHRoleDataType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start: plays the hosts' part (Android, the super SDK and the game) and prints each answer.
 * Run by `mvn -q test -Dtest=StartExample`; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        // Log output goes to stdout, so the SDK's own log lines appear among the prints.
        ShadowLog.stream = System.out;
        // Android: the launcher that the manifest names, and its splash time.
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is whatever the manifest names, found by package name, so this code names
        // no class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        // Built with the launch Intent itself, as the system would start it.
        Activity splash = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
        // Moves the main looper 5 seconds on, past TSplashActivity's 2000 ms, so any delayed
        // splash step has run before the check.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // True here means the splash did not finish itself.
        System.out.println("launcher " + launcher.getName() + " ran its splash; it waits for the packer's main activity: "
                + !splash.isFinishing());

        // The super SDK: the plug-in that its settings name, on the game's main activity.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // The IOther returned is the plug-in the super SDK's settings name; onCreate then onResume
        // mirror the game activity starting.
        IOther other = KPSuperSDK.getOther();
        other.onCreate(game);
        other.onResume(game);

        // The game, and the person who types an account in at the pay SDK's login screen.
        BeltatoMainPay.enterAccount(new UserSegment("{\"userid\":\"u1\",\"username\":\"player\","
                + "\"identitycard\":\"110101200001021234\",\"token\":\"tk\"}"));
        // Login reads the account entered just above, so that call has to come first.
        DKPSDK.getInstance().login(game, new KPLoginCallBack() {
            @Override
            public void onLoginSuccess(KPLoginResult result) {
                System.out.println("login succeeded: " + result);
            }

            @Override
            public void onLoginFailure(String msg) {
                System.out.println("login failed: " + msg);
            }
        });

        // Fills every LHRole field the game fills, with both times as current milliseconds;
        // balance and VIP level are left empty.
        LHRole role = new LHRole();
        role.setDataType(LHRoleDataType.createRole);
        role.setZoneId("1");
        role.setZoneName("一区");
        role.setRoledId("r1");
        role.setRoleName("英雄");
        role.setRoleLevel("1");
        role.setRoleCTime("" + System.currentTimeMillis());
        role.setRoleLevelMTime("" + System.currentTimeMillis());
        LHExtendProxy extend = new LHExtendProxy();
        extend.submitRoleData(game, role);
        // Asks whether the Service function exists, then opens it with an empty argument.
        System.out.println("has Service: " + extend.HasFunction(game, "Service"));
        extend.OpenFunction(game, "Service", "");

        // Only amount, order id and role are set; the other PayParams fields keep their defaults.
        PayParams params = new PayParams();
        params.setAmount(6);
        params.setOrderid("order-1");
        params.setRoleId("r1");
        params.setRolename("英雄");
        DKPSDK.getInstance().pay(game, params, new KPPayCallBack() {
            @Override
            public void onPaySuccess() {
                System.out.println("paid");
            }

            @Override
            public void onPayFailure(String msg) {
                System.out.println("pay failed: " + msg);
            }
        });
        // Prints the age, or -1 without a signed-in account.
        other.getAddictionInfo(game, age -> System.out.println("age: " + age));

        BeltatoDkpManager.showBindPhoneView(game, "r1", "英雄", "1", "一区");
        // The page is started with the Intent that showBindPhoneView launched, so it gets the
        // role.
        Activity page = Robolectric.buildActivity(BindPhoneActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        // Same view path as in the tests: content root, card, then the WebView at child 0.
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        System.out.println("bind phone page: " + shadowOf(web).getLastLoadedUrl());

        new LHExitProxy().onExit(game, exit -> System.out.println("exit: " + exit));
        System.out.println("the pay SDK asks before the exit; the person confirms");
        // The exit answer is printed only after this click, so it must follow onExit.
        TestSupport.click(TestSupport.YES);
    }
}
