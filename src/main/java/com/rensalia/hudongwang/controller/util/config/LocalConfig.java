package com.rensalia.hudongwang.controller.util.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.rensalia.hudongwang.YBApplication;

/**
 * The app's key-value store (SharedPreferences): login data, settings and cached server config.
 * Every value is kept as text, so a value written with putString (as UserAccount writes the
 * server's fields) can be read back with getInt or getBoolean.
 */
public class LocalConfig {
    private static final String NAME = "local_config";

    private static SharedPreferences preferences() {
        return YBApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        try {
            return Integer.parseInt(preferences().getString(key, ""));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    public static boolean getBoolean(String key, boolean defValue) {
        String value = preferences().getString(key, "");
        return value.isEmpty() ? defValue : Boolean.parseBoolean(value);
    }

    public static void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }

    /** Removes every stored value. */
    public static void clearAllInfo() {
        preferences().edit().clear().apply();
    }
}
