// Stand-in for the channel's pay and sign-in SDK (com.cyjh.pay), which no registry serves. It
// signs in only the account that enterAccount handed it (standing for the person at its login
// screen), answers every payment unpaid unless a test's own setPaid(true) set it paid, and asks
// the person in a dialog before an exit. Float window, guide, role and configuration only log.
package com.cyjh.pay.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.cyjh.pay.callback.BeltatoAuthenticationExitListener;
import com.cyjh.pay.callback.BeltatoAuthorizationListener;
import com.cyjh.pay.callback.BeltatoLoginCancelListener;
import com.cyjh.pay.callback.BeltatoLoginListener;
import com.cyjh.pay.callback.BeltatoLogoutListener;
import com.cyjh.pay.callback.BeltatoPayListener;
import com.cyjh.pay.model.AuthInfo;
import com.cyjh.pay.model.PayOrder;
import com.cyjh.pay.model.PaySetting;
import com.cyjh.pay.model.SDKConfigInfo;
import com.cyjh.pay.model.UserSegment;
import com.cyjh.pay.util.LogUtil;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;

public class BeltatoMainPay {
    private static SDKConfigInfo config;
    private static UserSegment enteredAccount;
    private static UserSegment user;
    private static BeltatoLogoutListener logoutListener;
    private static boolean paid;
    private static PayOrder order;
    private static PaySetting setting;

    /** The account that the person types in at the login screen. */
    public static void enterAccount(UserSegment account) {
        enteredAccount = account;
    }

    /** For tests only: whether the person completes the payments that follow. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static void onCreate(Activity activity) {
        LogUtil.i("onCreate " + activity.getClass().getSimpleName());
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        LogUtil.i("onConfigurationChanged orientation=" + newConfig.orientation);
    }

    public static void authorization(Context context, SDKConfigInfo info, BeltatoAuthorizationListener listener) {
        LogUtil.i("authorization " + info);
        if (TextUtils.isEmpty(info.getAppId()) || TextUtils.isEmpty(info.getAppKey())
                || TextUtils.isEmpty(info.getSecretKey())) {
            config = null;
            listener.onResult(false, "授权失败: 缺少 appId, appKey 或 secretKey", null);
        } else {
            config = info;
            listener.onResult(true, "授权成功", new AuthInfo(info, enteredAccount));
        }
    }

    public static void loginDefault(Activity activity, BeltatoLoginListener listener, BeltatoLoginCancelListener cancelListener) {
        if (config == null) {
            listener.onFailure("未授权");
        } else if (enteredAccount == null) {
            listener.onFailure("没有输入账号");
        } else {
            user = enteredAccount;
            LogUtil.i("login " + user.getUserid());
            listener.onSuccess(user);
        }
    }

    public static boolean isLogged(Context context) {
        return user != null;
    }

    public static boolean isLogin() {
        return user != null;
    }

    public static void registerLogoutCallBack(BeltatoLogoutListener listener) {
        logoutListener = listener;
    }

    public static void logoutAccount(Activity activity) {
        LogUtil.i("logout");
        user = null;
        if (logoutListener != null) {
            logoutListener.onLogout();
        }
    }

    /** The signed-in account's age by the birth date in its identity card. */
    public static int getUserAge() {
        if (user == null) {
            throw new IllegalStateException("nobody is signed in");
        }
        LocalDate birth = LocalDate.parse(user.getIdentitycard().substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        return Period.between(birth, LocalDate.now()).getYears();
    }

    public static void pay(Activity activity, PayOrder payOrder, PaySetting paySetting, BeltatoPayListener listener) {
        order = payOrder;
        setting = paySetting;
        LogUtil.i("pay " + payOrder + " " + paySetting);
        if (paid) {
            listener.onSuccess();
        } else {
            listener.onFailure("未支付");
        }
    }

    public static void setUserGameRole(Context context, String roleid, String gamerole, String gameserver, int level) {
        LogUtil.i("setUserGameRole " + roleid + " " + gamerole + " " + gameserver + " " + level);
    }

    public static void showSdkFloatWindow(Context context, Object listener) {
        LogUtil.i("showSdkFloatWindow");
    }

    public static void closeSdkFloatWindow(Context context, Object listener) {
        LogUtil.i("closeSdkFloatWindow");
    }

    public static void startGuideForDialog(Context context) {
        LogUtil.i("startGuideForDialog");
    }

    public static void exit(Activity activity, final BeltatoAuthenticationExitListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit("退出成功");
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit("取消退出");
                    }
                })
                .show();
    }

    public static void release() {
        LogUtil.i("release");
        config = null;
    }
}
