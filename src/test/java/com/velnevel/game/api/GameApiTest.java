/*
 * Tests, under Robolectric, how the game's calls pass through the two LHExtendProxy classes,
 * LHExitProxy, LHInnerExitDialog, LHPayProxy and FileInfo, reading results back from log lines,
 * toasts, alert dialogs and the answers list. JUnit makes a new instance for each test, so
 * activity, extend and answers start fresh every time. User.getInstance() is a singleton, though,
 * and keeps the last role across tests. Service only opens after a role has been submitted.
 */
package com.velnevel.game.api;

import static com.jalriza.yql.TestSupport.NO;
import static com.jalriza.yql.TestSupport.YES;
import static com.jalriza.yql.TestSupport.click;
import static com.jalriza.yql.TestSupport.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import com.velnevel.game.api.beltato.base.User;
import com.velnevel.game.api.beltato.proxy.LHExitProxy;
import com.velnevel.game.api.beltato.proxy.LHExtendProxy;
import com.velnevel.game.api.common.IInnerExitCallback;
import com.velnevel.game.api.common.LHInnerExitDialog;
import com.velnevel.game.api.common.LHRole;
import com.velnevel.game.api.common.LHRoleDataType;
import com.velnevel.game.api.lhsdk.proxy.LHPayProxy;
import com.velnevel.game.api.patch.DLLDownloadTip;
import com.velnevel.game.api.patch.FileInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The game's calls into the proxies, the exit dialog and the patch files. */
@RunWith(RobolectricTestRunner.class)
public class GameApiTest {
    /**
     * setup() drives the activity through create, start and resume, so the exit dialogs have a
     * live window to attach to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LHExtendProxy extend = new LHExtendProxy();
    /**
     * Callbacks append here in the order they fire, so one equality check covers both which
     * answers came and their order.
     */
    private final List<String> answers = new ArrayList<String>();

    /**
     * Every field is fixed except type and balance, so one expected log template fits every
     * report. The two times are 13-digit millisecond strings.
     */
    static LHRole role(LHRoleDataType type, String balance) {
        LHRole role = new LHRole();
        role.setDataType(type);
        role.setZoneId("z1");
        role.setZoneName("一区");
        role.setRoledId("r1");
        role.setRoleName("英雄");
        role.setRoleLevel("12");
        role.setBalance(balance);
        role.setVipLevel("3");
        // The expected reports show 1500000000 and 1600000000, so the proxy drops the last three
        // digits. It truncates rather than rounds: 1600000000999 gives 1600000000, not 1600000001.
        role.setRoleCTime("1500000000123");
        role.setRoleLevelMTime("1600000000999");
        return role;
    }

    @Test
    public void submitRoleDataKeepsTheRoleAndReportsItByType() {
        LHRole created = role(LHRoleDataType.createRole, "100");
        extend.submitRoleData(activity, created);
        // assertSame shows the proxy stores the very object it was given in the shared User, not a
        // copy.
        assertSame(created, User.getInstance().getLastRoleData());
        // The empty balance comes out as gameRoleBalance=0 in the second expected report.
        extend.submitRoleData(activity, role(LHRoleDataType.upgradeRole, ""));
        extend.submitRoleData(activity, role(LHRoleDataType.loginRole, "100"));
        // The key order matches the order in which the proxy calls the UpLoadData setters, since
        // that map keeps insertion order. Reordering those setters breaks these assertions. The
        // leading space matches the space that upLoadUserGameData logs after the type.
        String data = " {serverID=z1, serverName=一区, gameRoleBalance=%s, vipLevel=3, roleId=r1, roleName=英雄, "
                + "roleLevel=12, roleCTime=1500000000, roleLevelMTime=1600000000, guildId=, guildName=, "
                + "guildLevel=, guildLeader=, power=0}";
        // createRole is reported as type 1, upgradeRole as 2 and loginRole as 6.
        assertTrue(logged("upLoadUserGameData type=1" + String.format(data, "100")));
        assertTrue(logged("upLoadUserGameData type=2" + String.format(data, "0")));
        assertTrue(logged("upLoadUserGameData type=6" + String.format(data, "100")));
    }

    @Test
    public void functionsServiceAndYsdk() {
        assertTrue(extend.HasFunction(activity, "Service"));
        assertTrue(extend.HasFunction(activity, "YsdkVip"));
        assertTrue(extend.HasFunction(activity, "YsdkBbs"));
        // Function names are matched case-sensitively.
        assertFalse(extend.HasFunction(activity, "service"));

        // Clears any role an earlier test left in the singleton, so Service takes its no-role path
        // and shows a toast instead.
        User.getInstance().setLastRoleData(null);
        extend.OpenFunction(activity, "Service", "");
        assertEquals("角色数据为空", ShadowToast.getTextOfLatestToast());
        extend.submitRoleData(activity, role(LHRoleDataType.loginRole, "1"));
        extend.OpenFunction(activity, "Service", "");
        // openService receives the zone id, zone name, role id and role name of the last submitted
        // role.
        assertTrue(logged("openService z1 一区 r1 英雄"));
        extend.OpenFunction(activity, "YsdkVip", "");
        assertTrue(logged("startYsdkVip"));
        extend.OpenFunction(activity, "YsdkBbs", "");
        assertTrue(logged("startYsdkBbs"));
    }

    @Test
    public void subChannelIds() {
        assertEquals("beltato", extend.getSubChannelId(activity));
        // This class has the same simple name but lives in the lhsdk package, and it reports a
        // different sub-channel.
        assertEquals("demi", new com.velnevel.game.api.lhsdk.proxy.LHExtendProxy().getSubChannelId(activity));
    }

    @Test
    public void exitProxyReachesTheCallbackThroughThePlugin() {
        LHExitProxy exit = new LHExitProxy();
        exit.onExit(activity, confirmed -> answers.add("exit " + confirmed));
        // Declining adds nothing to answers, so only the confirmed exit leaves an entry.
        click(NO);
        exit.onExit(activity, confirmed -> answers.add("exit " + confirmed));
        click(YES);
        assertEquals(List.of("exit true"), answers);
    }

    @Test
    public void innerExitDialogAnswersByButton() {
        IInnerExitCallback callback = new IInnerExitCallback() {
            @Override
            public void onSuccess() {
                answers.add("success");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        };
        LHInnerExitDialog.exit(activity, callback);
        click(YES);
        LHInnerExitDialog.exit(activity, callback);
        click(NO);
        LHInnerExitDialog.exit(activity, callback);
        // cancel() delivers its cancel callback through a message on the main looper. Idling runs
        // it before the next exit, so "cancel" lands in the expected place.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        ShadowLooper.idleMainLooper();
        LHInnerExitDialog.exit(activity, callback);
        // A second exit while a dialog is open leaves no dialog showing and adds one more
        // "cancel". That is where the fourth answer comes from.
        LHInnerExitDialog.exit(activity, callback);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(List.of("success", "cancel", "cancel", "cancel"), answers);
    }

    @Test
    public void lhsdkProxiesDoNothingButLog() {
        com.velnevel.game.api.lhsdk.proxy.LHExtendProxy lhsdk = new com.velnevel.game.api.lhsdk.proxy.LHExtendProxy();
        lhsdk.submitRoleData(activity, role(LHRoleDataType.createRole, "1"));
        lhsdk.OpenFunction(activity, "Service", "");
        assertFalse(lhsdk.HasFunction(activity, "Service"));
        new LHPayProxy().onPay(activity, null);
        // Nothing reaches KPSuperSDK's tag, so the lhsdk role report and Service call never
        // forward anything.
        assertTrue(ShadowLog.getLogsForTag("KPSuperSDK").isEmpty());
        // The null order makes LHPayProxy log an error as its first entry.
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("LHPayProxy").get(0).type);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void patchFileIsValidOnlyWithoutErrorAtTheRemoteVersion() {
        FileInfo info = new FileInfo("game.dll", "https://patch.example/game.dll", new File("game.dll"), "v1.2");
        // The case differs from the constructor's "v1.2", yet the file is still valid.
        info.version = "V1.2";
        assertTrue(info.isValid());
        info.errorCode = DLLDownloadTip.ERR_DLL_IO_EXCEPTION;
        assertFalse(info.isValid());
        // The stream is written so that the check after clearState can see it emptied.
        info.stream.write(1);
        info.clearState();
        assertEquals(0, info.errorCode);
        assertEquals(0, info.stream.size());
        // No error is left, yet the file is invalid, so clearState also undoes the version match.
        assertFalse(info.isValid());
    }
}
