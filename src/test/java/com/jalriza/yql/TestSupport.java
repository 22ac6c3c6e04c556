/*
 * Test helpers: reflective reads of private fields, a map builder for expected values, a reload of
 * the super SDK's settings, a search of the Robolectric log and a dialog button click. Tests
 * compare models by the map held in their values field.
 */
package com.jalriza.yql;

import android.app.AlertDialog;

import com.beltato.supersdk.api.KPSuperSDK;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** What the tests read of the stand-ins' state, and the person's clicks. */
public final class TestSupport {
    /**
     * A Class owner reads a static field and anything else an instance field; getDeclaredField
     * finds only fields declared on that exact class, not inherited ones.
     */
    public static Object field(Object owner, String name) throws ReflectiveOperationException {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner instanceof Class ? null : owner);
    }

    /** What a stand-in's model was given. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> values(Object model) throws ReflectiveOperationException {
        return (Map<String, Object>) field(model, "values");
    }

    /**
     * Arguments go in key, value pairs: map("a", 1, "b", 2) gives {a=1, b=2}. An odd count throws
     * at i + 1, and a repeated key keeps the last value.
     */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The super SDK stand-in's settings, loaded anew from its file. */
    public static Properties settings() throws ReflectiveOperationException {
        Field field = KPSuperSDK.class.getDeclaredField("settings");
        field.setAccessible(true);
        // Nulling the field is what makes getDeepChannel load the file again. The Properties
        // returned is the object the SDK then uses, so setProperty on it takes effect at once.
        field.set(null, null);
        KPSuperSDK.getDeepChannel();
        return (Properties) field.get(null);
    }

    public static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Matches the whole message under any tag or level; a substring does not match.
            if (item.msg.equals(text)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks a button of the dialog on top, as the person would. */
    public static void click(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // Runs what the click posted, so its callbacks have finished before the test checks
        // answers.
        ShadowLooper.idleMainLooper();
    }

    public static final int YES = AlertDialog.BUTTON_POSITIVE;
    public static final int NO = AlertDialog.BUTTON_NEGATIVE;
}
