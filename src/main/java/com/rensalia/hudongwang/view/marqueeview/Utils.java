package com.rensalia.hudongwang.view.marqueeview;

import android.content.Context;
import android.content.res.Resources;

/**
 * Size helpers.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Converts dp to pixels for the context's display, rounded to the nearest pixel. A null
     * context falls back to the system display metrics.
     */
    public static int dip2px(Context context, float dpValue) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dpValue * res.getDisplayMetrics().density + 0.5f);
    }
}
