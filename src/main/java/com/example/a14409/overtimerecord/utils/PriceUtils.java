/*
 * Normalizes typed number text: ".5" becomes "0.5" and "5." becomes "5.0", and the result is
 * returned if Float can parse it, else "0".
 */
package com.example.a14409.overtimerecord.utils;

import android.widget.TextView;

public class PriceUtils {

    public static String standardNumber(TextView textView) {
        return standardNumber(textView.getText().toString());

    }

    public static String standardNumber(String number) {
        String s1 = number;
        //格式化小数
        if (s1.startsWith(".")) {
            s1 = "0" + s1;
        }

        if (s1.endsWith(".")) {
            s1 = s1 + "0";
        }

        try {
            Float.valueOf(s1);
            return s1;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "0";
        }
    }
}
