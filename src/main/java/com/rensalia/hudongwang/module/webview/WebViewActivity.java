/*
 * Hosts a web page passed in by intent, with an optional title, a progress bar and a no-network
 * notice. Setup runs in initWidget: baseline settings first, then initWebViewStates clears cookies
 * and cache and hands the view to a WebViewController. Lifecycle callbacks forward pause and
 * resume to the WebView, back presses walk its history, and onDestroy detaches and destroys it.
 */
package com.rensalia.hudongwang.module.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.LOG;
import com.rensalia.hudongwang.controller.view.SmoothProgressDrawable;
import com.rensalia.hudongwang.databinding.WebviewLayoutBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebViewActivity extends BaseActivity {

    private static final String TAG = "WebViewActivity";

    private String titleString;


    private WebviewLayoutBinding binding;

    /**
     * Each message's what value becomes the argument of the page's setPayResult JavaScript
     * function, e.g. what 1 loads javascript:setPayResult(1).
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (binding.webview != null) {
                LOG.debug(TAG, "javascript:setPayResult" + msg.what);
                binding.webview.loadUrl("javascript:setPayResult(" + msg.what + ")");
            }
        }
    };

    /**
     * NEW_TASK lets callers start this from a non-Activity context; the three extras are read back
     * by initWidget and initWebViewStates.
     */
    public static void startPage(Context context, String url, boolean isChangTitle, String title) {


        Intent i = new Intent(context, WebViewActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("isChangeTitle", isChangTitle);
        i.putExtra("title", title);
        i.putExtra("url", url);

        context.startActivity(i);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {

            if (binding.webview != null) {

                // Calls the WebView's public onPause by reflection, which pauses its page work;
                // the four reflection exceptions are caught so they don't escape the activity's
                // onPause.
                Class<?> webViewclass = binding.webview.getClass();
                Method m = webViewclass.getMethod("onPause");
                m.invoke(binding.webview);
            }
        } catch (IllegalAccessException e) {
            Log.getStackTraceString(e);
        } catch (IllegalArgumentException e) {
            Log.getStackTraceString(e);

        } catch (InvocationTargetException e) {
            Log.getStackTraceString(e);

        } catch (NoSuchMethodException e) {
            Log.getStackTraceString(e);
        }
    }


    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.webview_layout, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {

        // webview() must run before initWebViewStates, because the controller later overwrites
        // overlapping settings and replaces both clients; in the other order the baseline settings
        // would win.
        webview();
        Bundle extras = getIntent().getExtras();

        boolean isChangTitle = false;
        if (extras != null) {
            isChangTitle = extras.getBoolean("isChangeTitle");
            titleString = extras.getString("title");

        }

        setTitle(titleString);
        // The title bar is hidden only when no title was passed and the page title isn't wanted
        // either; e.g. an empty title with isChangeTitle true keeps the bar so onPageFinished can
        // fill it.
        if (TextUtils.isEmpty(titleString) && !isChangTitle) {
            setTitleDisplay(false);
        }

        //进度
        binding.nprb.setIndeterminateDrawable(new SmoothProgressDrawable
                .Builder(this)
                .interpolator(new AccelerateInterpolator())
                .build());
        initWebViewStates(isChangTitle);


    }

    @Override
    public void initData() {

    }

    void webview() {

        WebSettings mWebSettings = binding.webview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setBlockNetworkImage(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSaveFormData(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return false;
            }
        });

        binding.webview.setWebChromeClient(new WebChromeClient());

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {

            binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        // This later call overrides the earlier block, so network images load.
        binding.webview.getSettings().setBlockNetworkImage(false);

        // Cookie acceptance is process-wide through the CookieManager singleton, with third-party
        // cookies enabled for this view.
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        instance.setAcceptThirdPartyCookies(binding.webview, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every options item closes the screen.
        finish();

        return false;
    }


    public WebViewController initWebViewStates(boolean isChangTitle) {

        // Expects the intent to carry extras, as startPage always provides; a null url makes the
        // controller load nothing.
        String url = getIntent().getExtras().getString("url");

        LOG.debug(TAG, "url start : " + url);

        webViewController = new WebViewController();
        // Clearing runs before createWebView so the first load starts with no cookies, cache or
        // history.
        clearCache();
        webViewController.createWebView(binding.webview, url, this, isChangTitle, titleString, binding.nprb);

        return webViewController;
    }


    private WebViewController webViewController;

    @Override

    protected void onResume() {
        super.onResume();

        try {
            if (binding.webview != null) {

                // Mirrors onPause: resumes the WebView by reflection and only logs a warning on
                // failure.
                Class<?> webViewclass = binding.webview.getClass();
                Method m = webViewclass.getMethod("onResume");
                m.invoke(binding.webview);
            }
        } catch (IllegalAccessException e) {
            LOG.warn(TAG, "onResume catch IllegalAccessException! e !");
        } catch (IllegalArgumentException e) {
            LOG.warn(TAG, "onResume catch IllegalArgumentException! e !");

        } catch (InvocationTargetException e) {
            LOG.warn(TAG, "onResume catch InvocationTargetException! e !");

        } catch (NoSuchMethodException e) {
            LOG.warn(TAG, "onResume catch NoSuchMethodException! e !");
        }
    }

    @Override
    protected void onDestroy() {

        // The view is removed from its parent before destroy so the layout holds no reference to a
        // destroyed WebView.
        if (binding.webview != null) {
            ((ViewGroup) binding.webview.getParent()).removeView(binding.webview);
            binding.webview.destroy();
        }

        // Dropping pending messages stops the handler from calling loadUrl on the destroyed view,
        // since binding.webview stays non-null after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    @OnClick(R.id.no_network_btn)
    protected void onSettings() {
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * Used by WebViewController to show the no-network notice on load errors and hide it when a
     * page starts.
     */
    public RelativeLayout getRl_notice_nac() {
        return (RelativeLayout) binding.rlNoticeNac;
    }


    @Override
    public void onBackPressed() {
        LOG.debug(TAG, "BackPressed url : " + binding.webview.getOriginalUrl());

        // Back steps through page history first and only leaves the screen when there is nothing
        // to go back to.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }


    private void clearCache() {

        // removeAllCookie clears every cookie in the process, not just this view's, and sync
        // pushes the removal through.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        binding.webview.clearCache(true);
        binding.webview.clearHistory();
    }


}
