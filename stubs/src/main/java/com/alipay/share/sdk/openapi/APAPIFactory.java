// Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi), not the library itself: the Alipay app is never installed here.
package com.alipay.share.sdk.openapi;

import android.content.Context;

public final class APAPIFactory {
    private APAPIFactory() {
    }

    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        return request -> false;
    }
}
