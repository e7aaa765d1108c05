// Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi), not the library itself.
package com.alipay.share.sdk.openapi;

public class APMediaMessage {
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
