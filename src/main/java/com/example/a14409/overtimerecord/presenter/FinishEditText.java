/*
 * Keeps one process-wide value per salary item in static strings, so every screen reads and writes
 * the same numbers. GettextString normalises a text field to a decimal string, writes it back, and
 * stores it under the matching label. SettextString copies a stored value back into a field.
 * Values start as "0", and an empty or unmatched label stores nothing and changes nothing.
 */
package com.example.a14409.overtimerecord.presenter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

public class FinishEditText {
    private static String society = "0";
    private static String accumulation = "0";
    private static String incomeTax = "0";
    private static String restsDeduct = "0";
    private static String subsidy = "0";

    private static String deduct = "0";
    private static String rests = "0";
    private static String leave = "0";

    public static void textString(String type, EditText edittext) {
        // Sets Constents.ISUPDATE to true before parsing, so the flag is raised even when the
        // input turns out not to be numeric.
        Constents.ISUPDATE = true;
        GettextString(type, edittext);
    }

    /**
     * 获取
     */
    public static void GettextString(String type, TextView edittext) {
        try {
            // Parsing and re-formatting normalise the text: "12" becomes "12.0" and " 7.5 "
            // becomes "7.5". Empty or non-numeric input such as "abc" throws, and the field is
            // reset to "0".
            double v = Double.valueOf(edittext.getText().toString());
            edittext.setText(String.valueOf(v));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            edittext.setText("0");
        }
        // The field is normalised even when no label is given; only the storing step is skipped.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // Stores the text after normalisation, so the saved value is the re-formatted decimal or
        // "0", never the raw input.
        switch (type) {
            case "其他补贴":
                subsidy = edittext.getText().toString();
                break;
            case "其他扣款":
                restsDeduct = edittext.getText().toString();
                break;
            case "公积金":
                accumulation = edittext.getText().toString();
                break;
            case "社保":
                society = edittext.getText().toString();
                break;
            case "所得税":
                incomeTax = edittext.getText().toString();
                break;
            case "请假":
                leave = edittext.getText().toString();
                break;
        }
    }

    /**
     * 设置
     */
    public static void SettextString(String type, TextView edittext) {
        // Accepts the same six labels as GettextString; a field with any other label keeps its
        // current text.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "其他补贴":
                edittext.setText(subsidy);
                break;
            case "其他扣款":
                edittext.setText(restsDeduct);
                break;
            case "公积金":
                edittext.setText(accumulation);
                break;
            case "社保":
                edittext.setText(society);
                break;
            case "所得税":
                edittext.setText(incomeTax);
                break;
            case "请假":
                edittext.setText(leave);
                break;
        }
    }
}
