// Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi), not the library itself.
package com.alipay.share.sdk.openapi;

public interface IAPAPIEventHandler {
    void onReq(BaseReq baseReq);

    void onResp(BaseResp baseResp);
}
