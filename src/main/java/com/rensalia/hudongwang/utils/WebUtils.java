package com.rensalia.hudongwang.utils;

import com.rensalia.hudongwang.view.X5WebView;

/**
 * Loads HTML text into a web view.
 */
public final class WebUtils {

    private WebUtils() {
    }

    /**
     * Loads html into webView as UTF-8 text/html. A fragment (text without an &lt;html&gt; tag) is
     * wrapped in a page with a device-width viewport whose images are scaled down to the view
     * width; a full document is loaded as it is. Null loads an empty page.
     */
    public static void loadWeb(X5WebView webView, String html) {
        if (webView == null) {
            return;
        }
        String content = html == null ? "" : html;
        if (!content.toLowerCase(java.util.Locale.ROOT).contains("<html")) {
            content = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                    + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style>"
                    + "</head><body>" + content + "</body></html>";
        }
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }
}
