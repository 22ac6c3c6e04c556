/*
 * Checks BindPhoneActivity under Robolectric. It covers the signed address the WebView loads for a
 * role, a page opened without a role that finishes yet still destroys its WebView, and how the
 * WebViewClient treats app links, ordinary links, SSL errors, the back key and the close button.
 */
package com.beltato.dkpplugin.beltato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beltato.supersdk.api.KPSuperConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    /**
     * The page's layout is a card whose child 0 is the WebView and child 1 the button that closes
     * the page.
     */
    private static ViewGroup card(Activity page) {
        return (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Goes through showBindPhoneView from a game activity and starts the page with the very Intent
     * it launched, so the role extra arrives.
     */
    private static BindPhoneActivity openForRole() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        BeltatoDkpManager.showBindPhoneView(game, "r1", "英雄", "s1", "一服");
        Intent started = shadowOf(game).getNextStartedActivity();
        return Robolectric.buildActivity(BindPhoneActivity.class, started).setup().get();
    }

    @Test
    public void showBindPhoneViewLoadsTheSignedUrl() throws Exception {
        // The URL reads these shared constants, so they are set before the page opens.
        KPSuperConstants.IMEI = "imei1";
        KPSuperConstants.USER_OPENID = "open1";
        KPSuperConstants.TAG = "tag1";
        KPSuperConstants.USER_TOKEN = "token1";
        WebView web = (WebView) card(openForRole()).getChildAt(0);
        Uri url = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("https://service.example/DeepAuthUserBindPhone/Index", url.buildUpon().clearQuery().toString());
        // TreeMap sorts the query names, which is the order the signature joins the values in.
        Map<String, String> params = new TreeMap<String, String>();
        for (String name : url.getQueryParameterNames()) {
            params.put(name, url.getQueryParameter(name));
        }
        String sign = params.remove("sign");
        // r picks which entry of keys is appended, so it is read from the URL rather than fixed.
        int r = Integer.parseInt(params.get("r"));
        assertEquals("{appid=10001, channelkey=beltato_next, devicetype=android, imei=imei1, openid=open1, r=" + r
                + ", roleid=r1, rolename=英雄, serverid=s1, servername=一服, tag=tag1, token=token1}", params.toString());
        // The signature is the MD5 of the values joined in name order with keys[r] appended; for
        // example, values a and b with key k hash abk. %032x keeps leading zeros to give 32 hex
        // digits.
        String signed = String.join("", params.values()) + BindPhoneActivity.keys[r];
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), sign);
    }

    @Test
    public void withoutARoleThePageFinishesAndDestroysItsWebView() {
        // Opened with no Intent extras, the page finishes in onCreate but has already built its
        // WebView, and destroy still reaches that WebView.
        ActivityController<BindPhoneActivity> page = Robolectric.buildActivity(BindPhoneActivity.class).setup();
        assertTrue(page.get().isFinishing());
        WebView web = (WebView) card(page.get()).getChildAt(0);
        page.destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void linksSslErrorsAndButtons() {
        BindPhoneActivity page = openForRole();
        WebView web = (WebView) card(page).getChildAt(0);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A weixin: link is handed to the system as ACTION_VIEW, returns true, and is not loaded
        // by the WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?id=1"));
        Intent weixin = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, weixin.getAction());
        assertEquals("weixin://wap/pay?id=1", weixin.getDataString());
        // With checkActivities on, starting an activity that nothing resolves fails, so the page
        // shows a toast instead and still returns true.
        shadowOf(page.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?id=1"));
        assertEquals("无法打开微信", ShadowToast.getTextOfLatestToast());
        // Other schemes, intent: links included, return false and stay with the WebView.
        assertFalse(client.shouldOverrideUrlLoading(web, "alipays://platformapi/startApp?appId=1"));
        assertFalse(client.shouldOverrideUrlLoading(web, "intent://pay#Intent;end"));
        assertFalse(client.shouldOverrideUrlLoading(web, "https://service.example/next"));

        boolean[] cancelled = {false};
        // An SSL error cancels the load through the handler.
        client.onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);

        // Back does not finish the page; only the close button at child 1 does.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        card(page).getChildAt(1).performClick();
        assertTrue(page.isFinishing());
    }
}
