// Stand-in for the Tencent IM TUIKit UI kit, not the library itself: shows a short Android Toast.
package com.tencent.qcloud.tim.uikit.utils;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void toastShortMessage(String message) {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(app, message == null ? "" : message, Toast.LENGTH_SHORT).show());
    }
}
