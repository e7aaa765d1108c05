package com.rensalia.hudongwang.controller.view.progressdialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rensalia.hudongwang.controller.util.Tools;

/**
 * One shared modal progress dialog for the whole app. showProgress replaces any dialog still up
 * for another activity; hideProgress may be called any number of times, from any thread.
 */
public final class MyProgressUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static ProgressDialog dialog;

    private MyProgressUtil() {
    }

    /** Shows the progress dialog; the back key can cancel it. */
    public static void showProgress(Context context) {
        showProgress(context, true);
    }

    /**
     * Shows the progress dialog over the activity behind context. cancelable says whether the back
     * key may dismiss it; a touch outside never does. Nothing is shown when context has no
     * activity or the activity is finishing.
     */
    @SuppressWarnings("deprecation")
    public static void showProgress(final Context context, final boolean cancelable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showProgress(context, cancelable);
                }
            });
            return;
        }
        final Activity activity = Tools.findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog != null) {
            if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                dialog.setCancelable(cancelable);
                return;
            }
            dismissQuietly(dialog);
            dialog = null;
        }
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setOwnerActivity(activity);
        pd.setMessage("加载中...");
        pd.setIndeterminate(true);
        pd.setCancelable(cancelable);
        pd.setCanceledOnTouchOutside(false);
        pd.setOnDismissListener(d -> {
            if (dialog == pd) {
                dialog = null;
            }
        });
        dialog = pd;
        try {
            pd.show();
        } catch (RuntimeException e) {
            // e.g. the activity window is gone (BadTokenException)
            dialog = null;
        }
    }

    /** Dismisses the shared progress dialog if one is up. */
    public static void hideProgress() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                }
            });
            return;
        }
        ProgressDialog pd = dialog;
        dialog = null;
        if (pd != null) {
            dismissQuietly(pd);
        }
    }

    private static void dismissQuietly(ProgressDialog pd) {
        try {
            Activity owner = pd.getOwnerActivity();
            if (pd.isShowing() && (owner == null || !owner.isDestroyed())) {
                pd.dismiss();
            }
        } catch (RuntimeException ignored) {
            // the window may already be detached
        }
    }
}
