// Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi), not the library itself.
package com.alipay.share.sdk.openapi;

public interface IAPApi {
    /** Returns whether the request was handed to the Alipay app. */
    boolean sendReq(BaseReq request);
}
