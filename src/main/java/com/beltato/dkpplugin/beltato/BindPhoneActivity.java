/*
 * Shows a phone-binding web page for one game role inside a small rounded card that holds a
 * WebView and a close button. onCreate builds and configures the card first, then reads the
 * RoleInfo extra. If the extra is missing, the activity finishes. Otherwise the role fields and
 * KPSuperSDK/KPSuperConstants values go into an HttpRequestModel and are signed. The signature is
 * an MD5 over the sorted parameter values plus one key from keys. The URL built from the model is
 * then loaded into the WebView.
 */
package com.beltato.dkpplugin.beltato;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.beltato.dkpplugin.beltato.http.HttpRequestModel;
import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.utils.MD5Util;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BindPhoneActivity extends Activity {
    
    /**
     * Base64 image data, which base64ToBitmap turns into the close button's background.
     */
    public static final String IMG_CLOSE = "iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAYAAACqaXHeAAACvUlEQVR4Xu3b4TUEMRDA8dGBEnSAClABHaCDqAAVmA64DqgAFaADJSjBm305L5fbzc4mM5PknfvCc3fv7v/b7DqJ7MGO3/Z2vB/+Af5HQCTgnLsAgAcAOACANwC4QcTPHqGcc0e+5RQAvn3Lc9iycQo45+iBr1HsDwCc9Ybg46llP+qhFjqwwy0GIJ3zkaPdFUIintJeEJFG+SgAyZxMDPcuEGbiKe0dEWmkjwJcAcBj4nxvGoERT2nXiPg0CkA/dM7RnZe9ITDjV4hIB/nvNvo5oDeE3Piti2Ao0wtCSXwSoIfToTR+FqBlBIl4FkCLCFLxbICWECTjFwG0gCAdvxigJoJGfBZADQSt+GwASwTN+CIACwTt+GIATQSLeBEADQSreDEASQTLeFEACQTreHGAEoQa8SoAOQi14tUAliDQY/1MdDx76+8avmzN5IR3lnyvujLEnFSh918lXnUErI8KAyF1ANWO/PpFVUdAIYJ6vMkIyEQwiTcF8BfGqZWn8DTYWLkpucBxnmtyCvh4WqgcW6uL36fp4osJAPP3fAhhhqAOkBG/hjBBUAUoiDdDUANgxq98abW1SBUAbvx6oZLxYUntdBAHWBq/4HOCCoIoQG58TQQxgNL4WggiAFLxNRCKAaTjrRGKALTiLRGyAbTjrRCyAKziLRAWA1jHayMsAqgVr4nABqgdr4XAAmglXgNhFqC1eGmEJECr8ZIIkwCtx0shTP2vMGcC02zqem52t2Q+YQuglyMfo+QixDtGaJ/QR821urmjnbqfiXCMiLR/aLjFAHN7BZoZ9lMQDISNhhggtWWm+XjmhTG5ZeYOAG5HdLuJZyDcIyJ1jp4CtE5Po+AwQOguPoHwBQCniEgTrNsAwRNpX82wcTLcY1dygar1XL8Xctg4GW6WSgLUerM1Xnf2b4Eab8ryNX8BW7dCX/upY8YAAAAASUVORK5CYII=";
    
    private String pay_url = "www.baidu.com";
    
    private FrameLayout contentView;
    private WebView mWebView;
    boolean isFirstLoad = false;
    
    /**
     * Intent extra key: BeltatoDkpManager stores the RoleInfo under it and onCreate reads it back.
     */
    public static final String PARAM_ROLE = "roleinfo";
    
    /**
     * Signing keys. sign picks one of them by the random index r and stores r in the params next
     * to the signature.
     */
    public static final String[] keys = {
        "YOUR_SIGN_KEY_1",
        "YOUR_SIGN_KEY_2",
        "YOUR_SIGN_KEY_3",
        "YOUR_SIGN_KEY_4"
    };
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // initView must run before setActiveInterface, because setActiveInterface configures the
        // mWebView that initView creates.
        initView();
        setActiveInterface();
        RoleInfo roleInfo = getIntent().getParcelableExtra(PARAM_ROLE);
        
        if(roleInfo == null){
            // Without a RoleInfo extra no request is built and the activity closes at once.
            finish();
        } else {
            HttpRequestModel model = new HttpRequestModel();
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("appid", KPSuperSDK.getKPAppId());
            // Prefixing with "" turns a null channel into the text "null" rather than a null
            // value.
            map.put("channelkey", "" + KPSuperSDK.getNextChannel());
            map.put("devicetype", "android");
            map.put("imei", KPSuperConstants.IMEI);
            map.put("openid", KPSuperConstants.USER_OPENID);
            map.put("tag", KPSuperConstants.TAG);
            map.put("token", KPSuperConstants.USER_TOKEN);
            map.put("roleid", roleInfo.getRoleid());
            map.put("rolename", roleInfo.getRolename());
            map.put("serverid", roleInfo.getServerid());
            map.put("servername", roleInfo.getServername());
            model.setNoSignParams(map);
            
            // sign adds r and sign to the map returned by getNoSignParams. It therefore runs after
            // every parameter has been put and before the URL is built.
            sign(model);
            model.setUrl("https://service.example/DeepAuthUserBindPhone/Index");
            mWebView.loadUrl(model.doGetUrl());
        }
    }
    
    private void initView(){
        mWebView = new WebView(this);
        GradientDrawable shape = new GradientDrawable();
        // 8dp in pixels, used for the corner radius, the top and bottom padding and the close
        // button's right margin. At density 2.0 this is 16px.
        int spacing = dip2px(this, 8);
        shape.setCornerRadius(spacing);
        shape.setColor(Color.WHITE);                    //容器背景色
        contentView = new FrameLayout(this);
        contentView.setBackground(shape);
        contentView.setPadding(0, spacing, 0, spacing);
        
        FrameLayout.LayoutParams webParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        webParams.gravity = Gravity.CENTER;
        contentView.addView(mWebView, webParams);
        Button closeButton = new Button(this);
        Bitmap bitmap = base64ToBitmap(IMG_CLOSE);
        closeButton.setBackground(new BitmapDrawable(bitmap));
        // The close button is an 18dp square; at density 1.5 that is (int)(27 + 0.5) = 27px.
        int icon = dip2px(this, 18);
        FrameLayout.LayoutParams rightImgParams = new FrameLayout.LayoutParams(icon, icon);
        rightImgParams.gravity = Gravity.RIGHT | Gravity.TOP;
        rightImgParams.setMargins(0, 0, spacing, 0);
        contentView.addView(closeButton, rightImgParams);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The card spans the full width and is 300dp tall.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dip2px(this, 300));
        setContentView(contentView, lp);
        
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // With the padding removed and a transparent background, only the rounded card is visible.
        getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
    }
    
    private void setActiveInterface() {
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mWebView.setVerticalScrollbarOverlay(true);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are enabled for the loaded page, and LOAD_NO_CACHE makes
        // every load go to the network.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.requestFocus();
        mWebView.requestFocusFromTouch();
        if(!TextUtils.isEmpty(pay_url)) {
            mWebView.loadUrl(pay_url);
        }

   }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the activity's own teardown runs.
        mWebView.destroy();
        super.onDestroy();

    }
    
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the URL itself; only the weixin: branch sets
            // this to true.
            boolean isOverride = false;
            if ((url.startsWith("alipays") && url.contains("startApp")) || url.startsWith("intent:")) {
                // 不拦截，交给 WebView 处理
            }
            //微信
            else if (url.startsWith("weixin:")) {
                // weixin: links go to an external activity via ACTION_VIEW. If that start throws,
                // the error is printed and shown in a toast, and the load is still overridden.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent); //拉起微信
                } catch (Exception e) {
                    e.printStackTrace();       //打印跳转的错误日志
                    Toast.makeText(BindPhoneActivity.this, "无法打开微信", Toast.LENGTH_SHORT).show();
                }
                isOverride = true;
            } else {
                try {
                    new URL(url);
                } catch (Exception e) {
                }
            }
            return isOverride;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load, so the page is not shown.
            handler.cancel();
        }
    }

    public class MyWebChromeClient extends WebChromeClient{
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
    
    /**
     * Builds the request signature in place in the parameter map. Values are concatenated in
     * sorted key order, one key from keys is appended, and the result is hashed with MD5.
     */
    private void sign(HttpRequestModel model){
        Random random = new Random();
        // r lies in 0..keys.length-1, which is 0 to 3 here.
        int r = random.nextInt(keys.length);
        Map<String, Object> data = model.getNoSignParams();
        // r is put into the map before sorting, so it is itself part of the signed string.
        data.put("r",r);
        // This local list shadows the static keys array, which is why the key lookup below names
        // BindPhoneActivity.keys.
        List<String> keys = new ArrayList<String>();
        keys.addAll(data.keySet());
        Collections.sort(keys);
        StringBuilder oldSign = new StringBuilder();
        // Only the values are joined, in key order, with no separators or key names. A null value
        // is appended as the text null.
        for(String key : keys){
            oldSign.append(data.get(key));
        }
        // For {appid=7, r=2, tag=x} the sorted keys are appid, r, tag. That gives "72x" followed
        // by keys[2], and the MD5 of that string is stored under sign.
        oldSign.append(BindPhoneActivity.keys[r]);
        String sign = MD5Util.MD5(oldSign.toString());
        data.put("sign", sign);
    }
    
    public static int dip2px(Context context, float dpValue) {
        final float scale = getScreenDensity(context);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 18dp at
        // density 1.33 is 23.94, plus 0.5 gives 24.
        return (int)(dpValue * scale + 0.5);
    }   
    
    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Empty override, so the back key does not close the activity; the close button does.
     */
    @Override
    public void onBackPressed() {
    }
    
    public static Bitmap base64ToBitmap(String base64Data) {
        // decodeByteArray returns null if the decoded bytes are not an image it can read.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
