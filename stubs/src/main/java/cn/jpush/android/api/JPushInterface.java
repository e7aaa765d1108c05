// Stand-in for the JPush SDK (cn.jpush.android), not the library itself: there is no push service here.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private static boolean pushStopped;

    private JPushInterface() {
    }

    /** No device is registered, so the id is empty. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }
}
