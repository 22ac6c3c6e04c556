// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves: the device's and the signed-in user's values, which the super SDK fills.
package com.beltato.supersdk.api;

public class KPSuperConstants {
    public static String IMEI = "";
    public static String USER_OPENID = "";
    public static String TAG = "";
    public static String USER_TOKEN = "";
}
