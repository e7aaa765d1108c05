// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the library itself: one page of conversations (always empty here).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationResult {
    private final List<V2TIMConversation> conversationList = new ArrayList<>();

    V2TIMConversationResult() {
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
