// Stand-in for the Tencent IM TUIKit UI kit, not the library itself: there is no IM server here.
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public final class TUIKit {
    private TUIKit() {
    }

    /** Login always fails: no IM service is reachable. */
    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        if (callBack != null) {
            callBack.onError("TUIKit", -1, "IM service is not available here");
        }
    }

    /** No IM connection exists, so no events are ever raised to the listener. */
    public static void addIMEventListener(IMEventListener listener) {
    }
}
