// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the library itself: there is no IM server, so every message is refused.
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    /** Sends a text message to the user receiver; answers onError, as no IM server can be reached. */
    public void sendMessage(String text, String receiver, V2TIMValueCallback<String> callback) {
        if (callback != null) {
            callback.onError(-1, "发送失败：没有可用的 IM 服务器");
        }
    }
}
