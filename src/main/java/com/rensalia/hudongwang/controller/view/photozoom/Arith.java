package com.rensalia.hudongwang.controller.view.photozoom;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact money arithmetic with BigDecimal, so sums and products of prices show no binary
 * rounding noise. Results are plain strings with two decimals, e.g. mul(0.1, 3) gives "0.30".
 */
public final class Arith {
    private static final int SCALE = 2;

    private Arith() {
    }

    public static String add(String v1, String v2) {
        return format(decimal(v1).add(decimal(v2)));
    }

    public static String add(double v1, double v2) {
        return format(BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)));
    }

    public static String mul(double v1, double v2) {
        return format(BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)));
    }

    public static String mul(Number v1, Number v2) {
        return format(decimal(v1 == null ? null : v1.toString()).multiply(decimal(v2 == null ? null : v2.toString())));
    }

    public static String mul(String v1, String v2) {
        return format(decimal(v1).multiply(decimal(v2)));
    }

    /**
     * Formats a number with two decimals, e.g. 12.5 gives "12.50".
     */
    public static String translate(double value) {
        return format(BigDecimal.valueOf(value));
    }

    public static String translate(String value) {
        return format(decimal(value));
    }

    /**
     * Parses a number; null, empty or non-numeric text counts as 0.
     */
    private static BigDecimal decimal(String value) {
        if (value == null || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String format(BigDecimal value) {
        return value.setScale(SCALE, RoundingMode.HALF_UP).toPlainString();
    }
}
