// Stand-in for the Alipay SDK (com.alipay.sdk.app), not the library itself: authorisation never succeeds.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {
    private static final int NOT_AUTHORISED = 4001;

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isDebug) {
        if (callback != null) {
            // The callback runs at once, before execute returns; the real SDK first hands off to
            // Alipay.
            callback.onResult(NOT_AUTHORISED, "Alipay is not available here", new Bundle());
        }
    }

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }
}
