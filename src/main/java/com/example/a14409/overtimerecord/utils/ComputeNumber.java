/*
 * Decimal helpers for money figures: add sums numeric strings with BigDecimal, and format renders
 * a number with two decimals plus a unit.
 */
package com.example.a14409.overtimerecord.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ComputeNumber {

    public static BigDecimal add(String... values) {
        BigDecimal total = BigDecimal.ZERO;
        // Entries that fail to parse, including null, are skipped, so "1.5", "x", "2" sums to
        // 3.50.
        for (String value : values) {
            try {
                total = total.add(new BigDecimal(value));
            } catch (Exception ignore) {

            }
        }
        // DOWN truncates toward zero: 3.005 becomes 3.00 and -1.239 becomes -1.23.
        return total.setScale(2, RoundingMode.DOWN);
    }

    public static String format(float amount) {
        return format(amount, "");
    }

    public static String format(double amount) {
        return format((float)amount, "");
    }

    public static String format(double amount, String unit) {
        return format((float)amount, unit);
    }

    public static String format(float amount, String unit) {
        // The double overloads pass through float, losing precision beyond about seven digits;
        // %.02f rounds half-up in the default locale, so 3.456 with unit "h" gives "3.46h".
        return String.format("%.02f", amount) + unit;
    }
}
