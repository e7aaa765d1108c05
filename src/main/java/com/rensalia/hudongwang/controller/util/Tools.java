package com.rensalia.hudongwang.controller.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * General helpers used across the app: sizes, files, dates, emptiness checks and Glide loading.
 */
public final class Tools {

    /** Corner radius, in dp, used by {@link #drawRoundedCorner}. */
    private static final float CORNER_RADIUS_DP = 5f;

    private Tools() {
    }

    // ------------------------------------------------------------------ sizes

    /**
     * Converts dp to pixels for the context's display, rounded to the nearest pixel. A null
     * context falls back to the system display metrics.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = resources(context).getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Height in pixels of the status bar, read from the framework dimen "status_bar_height";
     * 24dp when the platform does not expose it.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = resources(context);
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            try {
                int height = res.getDimensionPixelSize(id);
                if (height > 0) {
                    return height;
                }
            } catch (Resources.NotFoundException ignored) {
                // falls through to the default
            }
        }
        return dip2px(context, 24f);
    }

    private static Resources resources(Context context) {
        return context != null ? context.getResources() : Resources.getSystem();
    }

    // ------------------------------------------------------------------ text / values

    /**
     * True for null, an empty CharSequence, an empty Collection or Map, and an array of length 0.
     * Any other object counts as non-empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    /**
     * Drops a fraction that is zero and trailing zeros of the fraction: "100.00" gives "100",
     * "12.50" gives "12.5". Null gives ""; text that is not a number is returned unchanged.
     */
    public static String getNoDotNum(String num) {
        if (num == null) {
            return "";
        }
        String s = num.trim();
        if (s.isEmpty()) {
            return s;
        }
        try {
            BigDecimal value = new BigDecimal(s).stripTrailingZeros();
            if (value.signum() == 0) {
                return "0";
            }
            return value.toPlainString();
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /**
     * Formats a time given as milliseconds since the epoch (as text) with the given
     * SimpleDateFormat pattern in the default time zone. Text that is not a number gives "".
     */
    public static String stampToDate(String millis, String pattern) {
        if (millis == null) {
            return "";
        }
        long time;
        try {
            time = Long.parseLong(millis.trim());
        } catch (NumberFormatException e) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date(time));
    }

    // ------------------------------------------------------------------ network

    /** True when the device has a connected active network. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ------------------------------------------------------------------ files

    /**
     * Creates (if missing) the folder made of the given names under the external storage root,
     * e.g. crSDFile(DIRECTORY_PICTURES, appName, "img") gives &lt;sd&gt;/Pictures/appName/img.
     * Returns that folder.
     */
    public static File crSDFile(String... folders) {
        File dir = Environment.getExternalStorageDirectory();
        if (folders != null) {
            for (String name : folders) {
                if (name != null && !name.isEmpty()) {
                    dir = new File(dir, name);
                }
            }
        }
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Deletes a file, or a folder with everything in it. A null or missing file is ignored.
     * Returns true when nothing is left at that path.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete() || !file.exists();
    }

    // ------------------------------------------------------------------ images

    /**
     * Loads an image (URL or local path) into the view cropped to a circle. placeholderRes is
     * shown while loading and on error; -1 means none.
     */
    public static void drawRounded(Context context, ImageView imageView, String url, int placeholderRes) {
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        load(context, imageView, url, placeholderRes, options);
    }

    /**
     * Loads an image (URL or local path) into the view, center-cropped with rounded corners.
     * placeholderRes is shown while loading and on error; -1 means none.
     */
    public static void drawRoundedCorner(Context context, ImageView imageView, String url, int placeholderRes) {
        Context c = context != null ? context : (imageView != null ? imageView.getContext() : null);
        int radius = Math.max(1, dip2px(c, CORNER_RADIUS_DP));
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius));
        load(context, imageView, url, placeholderRes, options);
    }

    /**
     * Loads an image (URL or local path) into the view as it is, with no corner rounding.
     * placeholderRes is shown while loading and on error; -1 means none.
     */
    public static void drawRoundedNowCorner(Context context, ImageView imageView, String url, int placeholderRes) {
        load(context, imageView, url, placeholderRes, new RequestOptions());
    }

    private static void load(Context context, ImageView imageView, String url, int placeholderRes,
                             RequestOptions options) {
        if (imageView == null) {
            return;
        }
        Context c = context != null ? context : imageView.getContext();
        Activity activity = findActivity(c);
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            // Glide refuses loads for a destroyed activity.
            return;
        }
        if (placeholderRes != -1 && placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes);
        }
        Glide.with(c).load(url).apply(options).into(imageView);
    }

    /** The Activity that context is or wraps, or null. */
    public static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) {
                break;
            }
            c = base;
        }
        return null;
    }
}
