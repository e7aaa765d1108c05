// Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi), not the library itself.
package com.alipay.share.sdk.openapi;

public abstract class BaseResp {
    public int errCode;
}
