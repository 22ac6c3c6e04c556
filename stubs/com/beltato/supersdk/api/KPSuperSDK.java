// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves. It reads its settings from kpsupersdk.properties beside it, hands an exit to
// the IOther class that "other" names, and logs role reports and customer service calls.
package com.beltato.supersdk.api;

import android.app.Activity;
import android.util.Log;

import com.beltato.supersdk.callback.KPExitCallBack;
import com.beltato.supersdk.face.IOther;
import com.beltato.supersdk.model.UpLoadData;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class KPSuperSDK {
    private static final String TAG = "KPSuperSDK";
    private static Properties settings;
    private static IOther other;

    private static String setting(String key) {
        if (settings == null) {
            settings = new Properties();
            try (InputStream in = KPSuperSDK.class.getResourceAsStream("kpsupersdk.properties")) {
                settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return settings.getProperty(key);
    }

    public static String getDeepChannel() { return setting("deepChannel"); }
    public static String getNextChannel() { return setting("nextChannel"); }
    public static String getKPAppId() { return setting("appId"); }
    public static String getKPAppKey() { return setting("appKey"); }
    public static String getKPSecretKey() { return setting("secretKey"); }
    public static String getKPAppVersion() { return setting("appVersion"); }
    public static String getKPGameId() { return setting("gameId"); }
    public static String getGameName() { return setting("gameName"); }
    public static int getScreenType() { return Integer.parseInt(setting("screenType")); }
    public static boolean getFullScreen() { return Boolean.parseBoolean(setting("fullScreen")); }
    public static String getOtherParam() { return setting("otherParam"); }
    public static boolean getSwitchAccount() { return Boolean.parseBoolean(setting("switchAccount")); }

    /** The channel's plug-in, created once from the class that the "other" setting names. */
    public static IOther getOther() {
        if (other == null) {
            try {
                other = (IOther) Class.forName(setting("other")).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return other;
    }

    public static void exitGame(Activity activity, KPExitCallBack callBack) {
        getOther().exitGame(activity, callBack);
    }

    public static void upLoadUserGameData(Activity activity, UpLoadData data, int type) {
        Log.i(TAG, "upLoadUserGameData type=" + type + " " + data);
    }

    public static void openService(Activity activity, String serverId, String serverName, String roleId,
                                   String roleName, Object extra) {
        Log.i(TAG, "openService " + serverId + " " + serverName + " " + roleId + " " + roleName);
    }
}
