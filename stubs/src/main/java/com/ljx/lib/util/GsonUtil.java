// Stand-in for com.ljx.lib's GsonUtil, not the library itself: parses JSON text into a class with Gson.
package com.ljx.lib.util;

import com.google.gson.Gson;

public final class GsonUtil {
    private static final GsonUtil INSTANCE = new GsonUtil();
    private final Gson gson = new Gson();

    private GsonUtil() {
    }

    public static GsonUtil inst() {
        return INSTANCE;
    }

    public <T> T getTypeJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
