/*
 * Wraps android.util.Log at four levels, but forwards a message only when EnableDebugLog is true
 * and the message is non-empty. Because that flag is the constant false, none of these calls write
 * to the log.
 */
package com.rensalia.hudongwang.controller.util;

import android.text.TextUtils;
import android.util.Log;

public class LOG {

    public final static boolean EnableDebugLog = false;
    public final static String TAG_PREFIX = "hudongwang_";
    public static void info(String tag, String log) {
        if (EnableDebugLog && !TextUtils.isEmpty(log)) {
            // The empty-string concatenation turns the message into a new String before it is
            // passed to Log.
            Log.i(tag,  ""+log);
        }
    }

    public static void debug(String tag, String log) {
        if (EnableDebugLog && !TextUtils.isEmpty(log)) {
            Log.d(tag,  ""+log);
        }
    }

    public static void error(String tag, String log) {
        if (EnableDebugLog && !TextUtils.isEmpty(log)) {
            Log.e(tag,  ""+log);
        }
    }

    public static void warn(String tag, String log) {
        if (EnableDebugLog && !TextUtils.isEmpty(log)) {
            Log.w(tag,  ""+log);
        }
    }
}
