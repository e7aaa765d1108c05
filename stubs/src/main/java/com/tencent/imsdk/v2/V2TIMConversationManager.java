// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the library itself: every conversation list is empty.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (callback != null) {
            callback.onSuccess(new V2TIMConversationResult());
        }
    }
}
