// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the library itself.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private int unreadCount;

    V2TIMConversation() {
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
