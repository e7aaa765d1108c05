package com.rensalia.hudongwang.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size conversions.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * Converts dp to pixels for the context's display, rounded to the nearest pixel. A null
     * context falls back to the system display metrics.
     */
    public static int dp2px(Context context, float dpValue) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dpValue * res.getDisplayMetrics().density + 0.5f);
    }
}
