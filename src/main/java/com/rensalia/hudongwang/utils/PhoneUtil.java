package com.rensalia.hudongwang.utils;

/**
 * Phone number helpers.
 */
public final class PhoneUtil {

    private PhoneUtil() {
    }

    /**
     * Masks the middle of a phone number for display: "13812345678" gives "138****5678". Numbers
     * of 7 characters or fewer are returned unchanged; null gives "".
     */
    public static String getHidePhone(String phone) {
        if (phone == null) {
            return "";
        }
        String p = phone.trim();
        if (p.length() <= 7) {
            return p;
        }
        return p.substring(0, 3) + "****" + p.substring(p.length() - 4);
    }
}
