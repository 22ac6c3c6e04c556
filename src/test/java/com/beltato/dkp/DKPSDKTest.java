/*
 * Drives the plug-in under Robolectric through DKPOther and the shared DKPSDK instance, and checks
 * what reaches BeltatoMainPay and the game. Callbacks append to answers, so each test asserts on
 * their order. Because sdk is shared by all tests, setUp clears login, authorisation, the typed
 * account and the paid flag. signIn types ACCOUNT in and logs in, which also authorises.
 */
package com.beltato.dkp;

import static com.jalriza.yql.TestSupport.NO;
import static com.jalriza.yql.TestSupport.YES;
import static com.jalriza.yql.TestSupport.click;
import static com.jalriza.yql.TestSupport.field;
import static com.jalriza.yql.TestSupport.logged;
import static com.jalriza.yql.TestSupport.map;
import static com.jalriza.yql.TestSupport.settings;
import static com.jalriza.yql.TestSupport.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.beltato.supersdk.callback.KPExitCallBack;
import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.model.KPAuthInfo;
import com.beltato.supersdk.model.KPLoginResult;
import com.beltato.supersdk.model.params.PayParams;
import com.cyjh.pay.main.BeltatoMainPay;
import com.cyjh.pay.model.UserSegment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The plug-in's jobs, as the super SDK calls DKPOther and DKPSDK. */
@RunWith(RobolectricTestRunner.class)
public class DKPSDKTest {
    /**
     * The account JSON a person would type at the pay login; login copies each of its keys into
     * the result.
     */
    static final String ACCOUNT = "{\"mobile\":\"13800000000\",\"name\":\"nick\",\"realName\":\"张三\","
            + "\"realname\":true,\"userid\":\"u1\",\"username\":\"zs\",\"regtype\":2,\"regtime\":\"1600000000\","
            + "\"lastlogintime\":\"1700000000\",\"experienceAccount\":true,\"loginType\":3,\"logintoken\":\"lt\","
            + "\"token\":\"tk\",\"identitycard\":\"110101200001021234\"}";

    /**
     * DKPSDK is a shared instance, so its state carries over between tests unless setUp clears it.
     */
    private final DKPOther other = new DKPOther();
    private final DKPSDK sdk = DKPSDK.getInstance();
    /**
     * Every callback result in arrival order: a login success adds the result object and a failure
     * adds its message, so tests tell them apart by type.
     */
    private final List<Object> answers = new ArrayList<Object>();
    private Activity activity;

    private final KPLoginCallBack loginCallBack = new KPLoginCallBack() {
        @Override
        public void onLoginSuccess(KPLoginResult result) {
            answers.add(result);
        }

        @Override
        public void onLoginFailure(String msg) {
            answers.add(msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        // Reloaded first, so a property an earlier test changed is gone before anything reads it.
        settings();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared before logoutAccount so this reset cannot call a previous test's logout
        // callback.
        KPSuperCallBackManager.getInstance().setKPLogoutCallBack(null);
        // Logout and release drop any login and authorisation, so every test starts unauthorised.
        sdk.logoutAccount(activity);
        sdk.release();
        BeltatoMainPay.enterAccount(null);
        BeltatoMainPay.setPaid(false);
    }

    @After
    public void tearDown() throws Exception {
        // Reloaded again so that properties a test set, such as an empty appKey or another
        // deepChannel, do not outlive it.
        settings();
    }

    private void signIn() throws Exception {
        // The account has to be entered before login; without it, login fails with a message.
        BeltatoMainPay.enterAccount(new UserSegment(ACCOUNT));
        sdk.login(activity, loginCallBack);
    }

    @Test
    public void lifecycleReachesThePaySdkAndTheFloatView() {
        other.onCreate(activity);
        // Each lifecycle call is checked by the exact log line it leaves.
        assertTrue(logged("onCreate Activity"));
        other.onResume(activity);
        assertTrue(logged("showFloatView"));
        other.onPause(activity);
        assertTrue(logged("closeFloatView"));
        Configuration landscape = new Configuration();
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        other.onConfigurationChanged(landscape);
        // ORIENTATION_LANDSCAPE is 2, hence orientation=2 in the log.
        assertTrue(logged("onConfigurationChanged orientation=2"));
        // onKeyDown returns false for the back key, leaving it unconsumed.
        assertFalse(other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void authorizationFillsTheConfigAndOnSuccessTheAuthInfo() throws Exception {
        BeltatoMainPay.enterAccount(new UserSegment(ACCOUNT));
        // The lambda adds the KPAuthInfo on success and the message on failure.
        sdk.auth(activity, (result, msg, authInfo) -> answers.add(result ? authInfo : msg));
        // The config BeltatoMainPay receives comes from the settings file, so a change there must
        // be mirrored here.
        assertEquals(map("screenType", 0, "fullScreen", true, "gameName", "yql", "gameId", "20001", "param", "",
                "channelKey", "beltato_next", "appKey", "app-key", "secretKey", "secret-key", "appVersion", "1.0",
                "appId", "10001", "switchAccount", true), values(field(BeltatoMainPay.class, "config")));
        // On success the auth info also carries the signed-in account's real-name, mobile and
        // identity card values.
        assertEquals(map("name", "yql", "supportSustainLogin", true, "supportRealname", true,
                "supportSwitchAccount", true, "antiAddiction", true, "mobileBindState", 1,
                "identityCardBindState", 1, "realname", true, "mobile", "13800000000", "realName", "张三",
                "identityCardId", "110101200001021234"), values(answers.get(0)));
        assertTrue(sdk.isAuth);
    }

    @Test
    public void failedAuthorizationGivesAnUnfilledAuthInfoAndNoLogin() throws Exception {
        // An empty appKey is what makes authorisation fail here.
        settings().setProperty("appKey", "");
        List<KPAuthInfo> infos = new ArrayList<KPAuthInfo>();
        sdk.auth(activity, (result, msg, authInfo) -> {
            assertFalse(result);
            infos.add(authInfo);
        });
        // The failure still passes a KPAuthInfo, but with nothing set in it.
        assertTrue(values(infos.get(0)).isEmpty());
        assertFalse(sdk.isAuth);
        // After a failed auth, login answers with neither success nor failure, so answers stays
        // empty.
        signIn();
        assertTrue(answers.isEmpty());
    }

    @Test
    public void loginAuthorisesFirstAndCopiesTheAccount() throws Exception {
        signIn();
        JSONObject account = new JSONObject(ACCOUNT);
        // The expected result is userJson holding the raw text plus every key of ACCOUNT with its
        // parsed value, so new keys in ACCOUNT need no change here.
        Map<String, Object> expected = map("userJson", ACCOUNT);
        for (Iterator<String> keys = account.keys(); keys.hasNext(); ) {
            String key = keys.next();
            expected.put(key, account.get(key));
        }
        assertEquals(expected, values(answers.get(0)));
        assertTrue(sdk.isAuth);
        assertTrue(sdk.isLogged(activity));
        assertTrue(sdk.isLogin());
    }

    @Test
    public void loginWithoutAnAccountFails() {
        sdk.login(activity, loginCallBack);
        assertEquals("没有输入账号", answers.get(0));
        assertFalse(sdk.isLogged(activity));
        assertFalse(sdk.isLogin());
    }

    @Test
    public void logoutReachesTheRegisteredCallBack() throws Exception {
        // Registered before signIn, so answers gets the login result at index 0 and the logout at
        // index 1.
        sdk.registerLogoutCallBack(() -> answers.add("logout"));
        signIn();
        sdk.logoutAccount(activity);
        assertEquals("logout", answers.get(1));
        assertFalse(sdk.isLogin());
    }

    @Test
    public void payMapsEveryParameterAndAnswersUnpaidUntilPaid() throws Exception {
        PayParams params = new PayParams();
        params.setAmount(6.0);
        params.setGamename("yql");
        params.setGameserver("s1");
        params.setRolename("hero");
        params.setOrderid("o1");
        params.setGameGoodsId("g1");
        params.setGoodsCount(2);
        params.setGoodsCurrency("CNY");
        params.setRoleId("r1");
        params.setGameServerid("sid1");
        params.setUserlevel(12);
        params.setCurrencyname("元宝");
        params.setProportion(10);
        params.setCustomPrice(true);
        params.setCustomText("text");
        KPPayCallBack callBack = new KPPayCallBack() {
            @Override
            public void onPaySuccess() {
                answers.add("paid");
            }

            @Override
            public void onPayFailure(String msg) {
                answers.add(msg);
            }
        };
        sdk.pay(activity, params, callBack);
        // Note the renames: gameGoodsId goes in as gameGoodsid, and an unset deepattach becomes
        // deepAttach "" rather than null.
        assertEquals(map("amount", 6.0, "gamename", "yql", "gameserver", "s1", "rolename", "hero", "orderid", "o1",
                "gameGoodsid", "g1", "deepAttach", "", "goodsCount", 2, "goodsCurrency", "CNY", "roleId", "r1",
                "gameServerid", "sid1", "userlevel", 12), values(field(BeltatoMainPay.class, "order")));
        assertEquals(map("currencyname", "元宝", "proportion", 10, "customPrice", true, "customText", "text"),
                values(field(BeltatoMainPay.class, "setting")));
        // With paid false, pay fails with the unpaid message.
        assertEquals("未支付", answers.get(0));

        params.setDeepattach("attach");
        // Second call: the attach value is now set and payment is marked done, so the same params
        // succeed.
        BeltatoMainPay.setPaid(true);
        sdk.pay(activity, params, callBack);
        assertEquals("attach", values(field(BeltatoMainPay.class, "order")).get("deepAttach"));
        assertEquals("paid", answers.get(1));
    }

    @Test
    public void addictionInfoGivesTheAgeOrMinusOne() throws Exception {
        // Before sign-in the age is -1; signIn then adds the login result, so the second age lands
        // at index 2.
        other.getAddictionInfo(activity, answers::add);
        signIn();
        other.getAddictionInfo(activity, answers::add);
        assertEquals(-1, answers.get(0));
        // Period counts whole years, so the expected age steps up only once today passes the
        // birthday used here.
        assertEquals(Period.between(LocalDate.of(2000, 1, 2), LocalDate.now()).getYears(), answers.get(2));
    }

    @Test
    public void roleFloatViewAndGuideReachThePaySdk() {
        // These calls are checked only by the log lines they leave; the role call logs its four
        // arguments space-separated, in order.
        sdk.setUserGameRole(activity, "r1", "hero", "s1", 12);
        sdk.showFloatView(activity);
        sdk.closeFloatView(activity);
        sdk.showGuide(activity);
        assertTrue(logged("setUserGameRole r1 hero s1 12"));
        assertTrue(logged("showSdkFloatWindow"));
        assertTrue(logged("closeSdkFloatWindow"));
        assertTrue(logged("startGuideForDialog"));
    }

    @Test
    public void exitAnswersByTheMessageAndOnlyForALiveActivity() {
        // super.onGameExit is what adds exitSuccess after a confirmed exit, as the expected list
        // shows.
        KPExitCallBack callBack = new KPExitCallBack() {
            @Override
            public void exitSuccess() {
                answers.add("exitSuccess");
            }

            @Override
            public void onGameExit(boolean success, String msg) {
                answers.add(success + " " + msg);
                super.onGameExit(success, msg);
            }
        };
        other.exitGame(activity, callBack);
        // Declining gives onGameExit(false) with the cancel message; confirming gives true, then
        // exitSuccess.
        click(NO);
        other.exitGame(activity, callBack);
        click(YES);
        // A null activity and a finished one add nothing, so only three answers arrive.
        other.exitGame(null, callBack);
        activity.finish();
        other.exitGame(activity, callBack);
        assertEquals(List.of("false 取消退出", "true 退出成功", "exitSuccess"), answers);
    }

    @Test
    public void releaseMakesTheNextLoginAuthoriseAgain() throws Exception {
        signIn();
        // release on DKPOther clears authorisation, so the next login must authorise again; it
        // still succeeds with the same typed account.
        other.release();
        assertFalse(sdk.isAuth);
        sdk.login(activity, loginCallBack);
        assertEquals(2, answers.size());
        assertTrue(answers.get(1) instanceof KPLoginResult);
    }

    @Test
    public void channelIdsAreNullForBeltatoAndEmptyForOthers() throws Exception {
        // Under the default deepChannel these ids are null; any other channel gives empty strings.
        assertNull(other.getSessionId());
        assertNull(other.getUserId());
        assertNull(other.getGameId());
        // tearDown reloads the settings, so this change ends with the test.
        settings().setProperty("deepChannel", "other");
        assertEquals("", other.getSessionId());
        assertEquals("", other.getUserId());
        assertEquals("", other.getGameId());
    }
}
