// Stand-in for the com.tchhy.toast toast library, not the library itself: shows an Android Toast.
package com.tchhy.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        if (application == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(application, text == null ? "" : text, Toast.LENGTH_SHORT).show());
    }

    public static void show(int id) {
        if (application != null) {
            show(application.getText(id));
        }
    }
}
