package com.rensalia.hudongwang.controller.view.photozoom.utils;

/**
 * Null-safe string checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** True when str is neither null nor "". */
    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }
}
