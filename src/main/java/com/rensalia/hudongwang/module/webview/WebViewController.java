/*
 * Configures a WebView for a hosting activity and loads its home URL. createWebView must come
 * first: it stores the context, progress bar and title options that doSetWebViewSettings and the
 * InfoWebViewClient callbacks read later. The client keeps mPageUrl current so the youbi
 * JavaScript bridge only hands base parameters to pages on the home host, sends WeChat and Alipay
 * scheme links to external apps, and shows or hides the no-network notice and progress bar. When
 * isChangeTitle is set, a finished page sets the activity title.
 */
package com.rensalia.hudongwang.module.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.LOG;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.tchhy.toast.ToastUtils;

public class WebViewController {

    private static final String TAG = "WebViewController";

    private Context                 context_act;
    Animation animation;

    public Context getContext_act() {
        return context_act;
    }

    public void setContext_act(Context context_act) {
        this.context_act = context_act;
    }

    ProgressBar nprb;

    private boolean isChangeTitle;
    private String  title;

    public void createWebView(WebView webview,
                              String URL,
                              Context context_act,
                              boolean isChangeTitle,
                              String title, ProgressBar nprb) {

        // Fields are set before doSetWebViewSettings because it dereferences getContext_act();
        // calling it earlier would throw.
        this.context_act = context_act;
        this.nprb = nprb;
        this.isChangeTitle = isChangeTitle;
        this.title = title;
        doSetWebViewSettings(webview);
        // With an empty URL nothing loads and mHomeUrl stays empty, so isHomeHost rejects every
        // page and the bridge only returns {}.
        if (!TextUtils.isEmpty(URL)) {
            mHomeUrl = URL;
            webview.loadUrl(mHomeUrl);
        }

        // The bar stays visible until onPageFinished hides it.
        if (nprb != null) {
            nprb.setVisibility(View.VISIBLE);
        }
    }

    String dir = "";
    String mHomeUrl = "";
    /**
     * volatile because onPageStarted writes it on the UI thread while JavascriptInterface methods
     * read it on a WebView background thread.
     */
    private volatile String mPageUrl = "";

    /**
     * Compares hosts case-insensitively, so a page whose host differs from the home host only in
     * letter case matches; two URLs without a host also match, and an empty page or home URL never
     * does.
     */
    private boolean isHomeHost(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(mHomeUrl)) {
            return false;
        }
        String pageHost = Uri.parse(url).getHost();
        String homeHost = Uri.parse(mHomeUrl).getHost();
        return pageHost == null ? homeHost == null : pageHost.equalsIgnoreCase(homeHost);
    }

    @SuppressLint("NewApi")
    private void doSetWebViewSettings(WebView webview) {

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDatabaseEnabled(false);
        webview.getSettings().setSavePassword(false);
        // The context must be an Activity: its application context supplies the private database
        // directory used as the geolocation database path, and the window cast below needs it.
        Context appContext = getContext_act().getApplicationContext();
        dir = appContext.getDir("database", Context.MODE_PRIVATE).getPath();
        // Geolocation is on only when the local config flag enableLocation is true, defaulting to
        // off.
        if (LocalConfig.getBoolean("enableLocation", false)) {
            webview.getSettings().setGeolocationEnabled(true);
        } else {
            webview.getSettings().setGeolocationEnabled(false);
        }

        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setGeolocationDatabasePath(dir);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webview.getSettings().setFixedFontFamily("monospace");

        webview.setBackgroundColor(Color.parseColor("#F7F7F7"));
        // The bridge is registered under the name youbi; the override returns an empty object {}
        // unless the page currently loading is on the home URL's host, so pages elsewhere get no
        // base parameters.
        webview.addJavascriptInterface(new JS_Object(getContext_act()) {
            @Override
            @JavascriptInterface
            public String getBaseParams() {
                if (!isHomeHost(mPageUrl)) {
                    return "{}";
                }
                return super.getBaseParams();
            }
        },"youbi");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            CookieSyncManager.createInstance(getContext_act());

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webview, true);
        }

        // 在Android 5.0上，默认不允许加载Http与Https混合内容，需要设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Replaces any client set earlier, so InfoWebViewClient alone handles errors, navigation
        // and page events.
        webview.setWebViewClient(new InfoWebViewClient());

        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setDisplayZoomControls(false);
        // Also replaces an earlier chrome client; onReceivedTitle only defers to the default, and
        // titles are set in onPageFinished instead.
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        ((Activity) getContext_act()).getWindow()
                                     .setSoftInputMode(
                                             WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                                                     WindowManager.LayoutParams
                                                             .SOFT_INPUT_STATE_HIDDEN);
    }


    /**
     * Matching is by prefix only: any URL starting with weixin or wechat counts, which already
     * covers the wap pay form.
     */
    private boolean isWxPay(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("weixin://wap/pay?") || url.startsWith("weixin") || url
                    .startsWith("wechat")) {
                return true;
            }
        }

        return false;
    }


    /**
     * Any URL starting with alipay counts, including the alipays: form.
     */
    private boolean isZFBPay(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Callbacks that touch the no-network notice only do so when the context is a WebViewActivity.
     */
    private class InfoWebViewClient extends WebViewClient {


        @Override
        public void onReceivedError(final WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // Clearing and stopping hides the failed page; the notice's click listener then
            // reloads only when the network is available, so taps while offline do nothing.
            view.clearView();
            view.stopLoading();
            if (getContext_act() instanceof WebViewActivity) {
                ((WebViewActivity) getContext_act()).getRl_notice_nac().setVisibility(View.VISIBLE);
                ((WebViewActivity) getContext_act()).getRl_notice_nac()
                                                    .setOnClickListener(new View.OnClickListener
                                                            () {
                                                                @Override
                                                                public void onClick(View v) {

                                                                    if (Tools.isNetworkAvailable(
                                                                            getContext_act())) {
                                                                        view.reload();
                                                                    }
                                                                }
                                                            });
            }

            view.setTag(true);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

            if (!url.contains(mHomeUrl)) {

                return super.shouldInterceptRequest(view, url);
            } else {
                return super.shouldInterceptRequest(view, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            LOG.debug(TAG, "shouldOverride " + url);

            // WeChat links open the external app and stop WebView navigation; if no app takes the
            // intent, the exception is printed and, since the URL isn't an Alipay one, false lets
            // WebView try to load it.
            if (!TextUtils.isEmpty(url)) {

                //weixin://wap/pay?
                if (isWxPay(url)) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context_act.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Alipay links always return true, so WebView never loads them itself; when no app
                // can open the link, a toast asks the user to install the Alipay client and retry.
                if (isZFBPay(url)) {
                    try {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            context_act.startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.show("未检测到支付宝客户端，请安装后重试！");
                        }
                    } catch (Throwable e) {
                    }

                    return true;
                }
            }


            // Every other URL, including an empty one, is loaded in place by the WebView.
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            LOG.debug(TAG, "onReceivedSslError ");
            // Cancelling stops loading any page whose certificate fails validation instead of
            // proceeding.
            handler.cancel();
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
                                              String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);

            LOG.debug(TAG, "onReceivedHttpAuthRequest host = " + host);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Recorded first so the bridge's host check sees the page now loading; hiding the
            // notice clears any earlier error, and onReceivedError shows it again if this load
            // fails too.
            mPageUrl = url;
            Context          context = getContext_act();
            Activity         activity;
            WebViewActivity  webViewActivity;
            activity = (Activity) context;
            if (activity instanceof WebViewActivity) {
                webViewActivity = (WebViewActivity) activity;
                if (webViewActivity.getRl_notice_nac() != null) {

                    webViewActivity.getRl_notice_nac().setVisibility(View.GONE);
                }
            }


            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {

            LOG.debug(TAG, "onPageFinished : " + url);
            System.currentTimeMillis();


            if (nprb != null) {
                nprb.setVisibility(View.GONE);
            }

            try {
                Context         context = getContext_act();
                Activity        activity;
                BaseActivity    baseActivity;
                activity = (Activity) context;
                // The title changes only for a BaseActivity with isChangeTitle set and when the
                // page title lacks .com; the passed title wins over the page's, e.g. with title
                // null and a page titled News the activity shows News.
                if (activity instanceof BaseActivity && isChangeTitle) {
                    if (!view.getTitle()
                            .contains(".com")) {

                        baseActivity = (BaseActivity) activity;
                        if (!TextUtils.isEmpty(title)) {
                            baseActivity.setTitle(title);
                        } else {
                            baseActivity.setTitle(view.getTitle());

                        }
                    }
                }
            } catch (Exception e) {
                LOG.error(TAG, e.getMessage()
                                .toString());
            }

            super.onPageFinished(view, url);
        }
    }
}
