/*
 * A fragment that shows web content in binding.wvWeb, taken from one of three sources picked by a
 * static factory: a URL, an HTML fragment wrapped by formatHtml, or HTML passed to
 * WebUtils.loadWeb. Each factory stores a PageType and its content in the arguments bundle.
 * initData copies those arguments into fields, and initWidget reads the fields, so initData has to
 * run before initWidget. initWidget also needs the binding that initLayout creates. Callers can
 * hook into loading through three listeners: a URL interceptor, a progress callback and a settings
 * callback.
 */
package com.rensalia.hudongwang.view;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.databinding.WebFragmentBinding;
import com.rensalia.hudongwang.utils.WebUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebFragment extends BaseFragment {

    private WebFragmentBinding binding;

    /**
     * Picks the load path in initWidget and which argument initData reads as content: Normal uses
     * ARGS_URL, and the other two use ARGS_HTML_DATA.
     */
    private enum PageType {
        Normal,
        HtmlData,
        LoadDataWithBaseURL
    }

    // html内容，经WebUtils加载
    public static WebFragment getInstanceLoadData(String data, boolean showTitleView, String title) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        // No share flag is stored for this type; initData sets mCanShare to false for it.
        bundle.putSerializable(ARGS_PAGE_TYPE, PageType.LoadDataWithBaseURL);
        bundle.putString(ARGS_HTML_DATA, data);
        bundle.putBoolean(ARGS_SHOW_TITLE_VIEW, showTitleView);
        bundle.putString(ARGS_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 富文本
    public static WebFragment getInstanceHtmlData(String data, boolean showTitleView, String title) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_PAGE_TYPE, PageType.HtmlData);
        bundle.putString(ARGS_HTML_DATA, data);
        bundle.putBoolean(ARGS_SHOW_TITLE_VIEW, showTitleView);
        bundle.putString(ARGS_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    // url
    public static WebFragment getInstance(String url, boolean showTitleView, String title, boolean canShare) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        // Only the URL factory stores canShare. initData falls back to true only if the key is
        // missing.
        bundle.putSerializable(ARGS_PAGE_TYPE, PageType.Normal);
        bundle.putString(ARGS_URL, url);
        bundle.putBoolean(ARGS_SHOW_TITLE_VIEW, showTitleView);
        bundle.putString(ARGS_TITLE, title);
        bundle.putBoolean(ARGS_CAN_SHARE, canShare);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final String ARGS_PAGE_TYPE = "args_page_type";
    private static final String ARGS_HTML_DATA = "args_html_data";
    private static final String ARGS_URL = "args_url";
    private static final String ARGS_SHOW_TITLE_VIEW = "args_show_title_view";
    private static final String ARGS_TITLE = "args_title";
    private static final String ARGS_CAN_SHARE = "args_can_share";
    private OnLoadProgressChangeListener mOnLoadProgressChangeListener;
    private PageType mPageType;
    private String mHtmlData;
    private String mUrl;
    private boolean mShowTitleView;
    private String mTitle;
    private boolean mCanShare;
    private ObjectAnimator mRefreshAnim;
    private OnOverrideUrlListener mOverrideUrlListener;
    private OnChangeWebViewSettingsCallback mChangeSettingsCallback;
    private ImageView btnClose, btnRefresh, btnShare;

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_fragment, null, false);
        return binding.getRoot();
    }

    /**
     * Builds a small HTML document around the content, with CSS that stretches images to full
     * width, gives the body 15px margins on three sides and sets a 36px font. For example,
     * "<p>Hi</p>" ends up as ...<body style="word-wrap:break-word"><p>Hi</p></body></html>. A null
     * content is joined as the text "null".
     */
    public static String formatHtml(String content) {
        return "<html><head><style type=\"text/css\">" + " img {width:100%;height:auto;}"
                + "body {margin-right:15px;margin-left:15px;margin-top:15px;font-size:36px;}"
                + "</style>" + "<head><body style=\"word-wrap:break-word\">" + content + "</body></html>";
    }

    @Override
    public void initWidget() {
        Log.d("-----0219---", mPageType + " -- " + mUrl);
        if (mPageType == PageType.HtmlData) {
            // The base URL is null, so relative paths inside the fragment have nothing to resolve
            // against.
            binding.wvWeb.loadDataWithBaseURL(null, formatHtml(mHtmlData), "text/html", "UTF-8", null);
        } else if (mPageType == PageType.LoadDataWithBaseURL) {
            WebUtils.loadWeb(binding.wvWeb , mHtmlData);
        } else {
            // Reached for Normal, and also when mPageType is null because the arguments held no
            // page type.
            loadUrl(mUrl);
        }
        binding.wvWeb.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Returning true stops the WebView from loading the URL itself. The registered
            // listener is asked first and can claim any URL before the scheme checks below run.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    if (mOverrideUrlListener != null && mOverrideUrlListener.beforeLoad(url)) {
                        return true;
                    }
                    if (url.startsWith("mqqwpa:")) {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        return true;
                    } else if (url.startsWith("weixin://")) {
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Exception ignored) {

                        }
                        return true;
                    } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Exception ignored) {
                        }
                        return true;
                    }
                }
                // Empty URLs, and URLs not claimed by the listener or a scheme check, load in the
                // WebView as usual.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Any load error hides the whole web view, and nothing in this class makes it
                // visible again.
                binding.wvWeb.setVisibility(View.GONE);
            }
        });
        binding.wvWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Progress reaches only the listener set at the moment of the callback, so a
                // listener set later misses earlier values.
                if (mOnLoadProgressChangeListener != null) {
                    mOnLoadProgressChangeListener.onProgressChange(i);
                }
            }

            @Override
            @RequiresApi(21)
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // Returning false leaves the file chooser unhandled, and filePathCallback is never
                // called.
                return false;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {

            }
        });

        // Applies a callback that was registered before the widget was set up. One registered
        // through changeWebViewSettings after initLayout but before initWidget runs both here and
        // there.
        if (mChangeSettingsCallback != null) {
            mChangeSettingsCallback.changeSettings(binding.wvWeb.getSettings());
        }
    }

    @Override
    public void initData() {
        // getSerializable returns null when the key is missing, and null falls to the URL branch
        // below.
        mPageType = (PageType) getArguments().getSerializable(ARGS_PAGE_TYPE);
        if (mPageType == PageType.HtmlData) {
            mHtmlData = getArguments().getString(ARGS_HTML_DATA);
            mCanShare = false;
        } else if (mPageType == PageType.LoadDataWithBaseURL) {
            mHtmlData = getArguments().getString(ARGS_HTML_DATA);
            mCanShare = false;
        }else{
            mUrl = getArguments().getString(ARGS_URL);
            mCanShare = getArguments().getBoolean(ARGS_CAN_SHARE, true);
        }


        mShowTitleView = getArguments().getBoolean(ARGS_SHOW_TITLE_VIEW);
        mTitle = getArguments().getString(ARGS_TITLE);
    }

    private void setRefreshing(boolean refreshing) {
        btnRefresh.setVisibility(View.VISIBLE);
        if (mRefreshAnim == null) {
            mRefreshAnim = ObjectAnimator.ofFloat(btnRefresh, "rotation", 0F, 360F).setDuration(1000);
            mRefreshAnim.setInterpolator(new LinearInterpolator());
            mRefreshAnim.setRepeatMode(ObjectAnimator.RESTART);
            mRefreshAnim.setRepeatCount(ObjectAnimator.INFINITE);
        }

        if (refreshing) {
            btnRefresh.setEnabled(false);
            mRefreshAnim.start();
        } else {
            mRefreshAnim.pause();
            btnRefresh.setRotation(0);
            btnRefresh.setEnabled(true);
        }
    }




    /**
     * Stores the callback for initWidget. It also runs the callback at once if the view already
     * exists, so settings take effect whether it is set before or after the layout.
     */
    public void changeWebViewSettings(OnChangeWebViewSettingsCallback callback) {
        this.mChangeSettingsCallback = callback;
        if (mChangeSettingsCallback != null && binding != null && binding.wvWeb.getSettings() != null) {
            mChangeSettingsCallback.changeSettings(binding.wvWeb.getSettings());
        }
    }

    public void setOnProgressChange(OnLoadProgressChangeListener callback) {
        this.mOnLoadProgressChangeListener = callback;
    }

    public void setOverrideUrlListener(OnOverrideUrlListener listener) {
        this.mOverrideUrlListener = listener;
    }

    /**
     * Depends on binding, so it works only after initLayout has run.
     */
    public void loadUrl(String url) {
        binding.wvWeb.loadUrl(url);
    }

    public interface OnChangeWebViewSettingsCallback {
        void changeSettings(WebSettings settings);
    }

    public interface OnLoadProgressChangeListener {
        void onProgressChange(int progress);
    }

    /**
     * A return of true means the caller has handled the URL: the fragment then returns true
     * without checking schemes, and the WebView does not load it.
     */
    public interface OnOverrideUrlListener {
        boolean beforeLoad(String url);
    }
}
