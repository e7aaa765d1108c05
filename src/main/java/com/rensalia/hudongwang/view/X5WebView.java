package com.rensalia.hudongwang.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Locale;

public class X5WebView extends WebView {

    public X5WebView(Context context) {
        this(context, null, 0);
    }

    public X5WebView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public X5WebView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    private void init() {
        initWebViewSettings();
        setClickable(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings settings = getSettings();
        settings.setBuiltInZoomControls(false);  //不使用内置缩放机制
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 排版适应屏幕
        settings.setUseWideViewPort(true);         // 设置webview推荐使用的窗口。使html界面自适应屏幕
        settings.setLoadWithOverviewMode(true);       // 设置是否使用overview mode加载一个网页
        settings.setJavaScriptEnabled(true);     // 设置是否允许webview使用JavaScript
        settings.setDomStorageEnabled(true);  //启用DOM存储
        settings.setAllowFileAccess(true);// 设置是否允许webview使用File协议

        settings.setAppCacheEnabled(false);//关闭应用缓存
        // Paired with multiple-window support, this lets scripts ask to open new windows.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(false);// 设置是否支持缩放
        settings.setSupportMultipleWindows(true);

        settings.setDatabaseEnabled(false);
        settings.setGeolocationEnabled(false);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);// 设置是否支持插件
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//默认缓存策略
        // Guarded to API 21 and up, the level where setMixedContentMode is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(0);// 允许混合内容
        }

        setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);
        setOverScrollMode(OVER_SCROLL_NEVER);   //去边缘波纹
    }

    private void setCookie() {
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        /**允许接受cookie**/
        cookieManager.setAcceptCookie(true);


        android.webkit.CookieSyncManager.createInstance(getContext());
        android.webkit.CookieManager systemCookieManager = android.webkit.CookieManager.getInstance();
        /**允许接受cookie**/
        systemCookieManager.setAcceptCookie(true);
        cookieManager.setCookie("fakeDomain", "name=value");
        systemCookieManager.setCookie("fakeDomain", "name=value");

        CookieSyncManager.getInstance().sync();
        android.webkit.CookieSyncManager.getInstance().sync();
    }




    @Override
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url) && !url.toLowerCase(Locale.CHINA).startsWith("http:") && !url.toLowerCase(Locale.CHINA).startsWith("https:") && !url.toLowerCase(Locale.CHINA).startsWith("file:///")) {
            url = "http://" + url;
        } else if (url == null) {
            url = "";
        }
        super.loadUrl(url, new HashMap<String, String>());
    }

    /**
     * 加载js
     *
     * @param js
     */
    public void loadJS(String js) {
        super.loadUrl(js);
    }


}
