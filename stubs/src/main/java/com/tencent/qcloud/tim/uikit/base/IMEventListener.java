// Stand-in for the Tencent IM TUIKit UI kit, not the library itself.
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
    public void onForceOffline() {
    }
}
