// Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi), not the library itself: an image given as bytes.
package com.alipay.share.sdk.openapi;

public class APImageObject implements APMediaMessage.IMediaObject {
    public byte[] imageData;
}
