/*
 * Replacement for the XUI library's TimePickerView: a dialog with one NumberPicker per shown field
 * (year, month, day, hour, minute, second) kept within the allowed range. Confirming hands the
 * picked Date to the OnTimeSelectListener; fields not shown below the year are at their lowest (day 1,
 * 00:00:00) unless the range moves them.
 */
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mDate = Calendar.getInstance();
    private final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];
    private final AlertDialog mDialog;

    public TimePickerView(Context context, final OnTimeSelectListener listener, boolean[] type,
                          Calendar startDate, Calendar endDate, Calendar date) {
        mStart = startDate != null ? (Calendar) startDate.clone() : yearStart(1900);
        mEnd = endDate != null ? (Calendar) endDate.clone() : yearStart(2101);
        if (endDate == null) {
            mEnd.add(Calendar.MILLISECOND, -1);
        }
        if (date != null) {
            mDate.setTimeInMillis(date.getTimeInMillis());
        }
        mDate.set(Calendar.MILLISECOND, 0);
        final LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < type.length && type[i]) {
                final int index = i;
                mPickers[i] = new NumberPicker(context);
                mPickers[i].setWrapSelectorWheel(false);
                mPickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        setField(index, newVal);
                        clampAndRefresh();
                    }
                });
                row.addView(mPickers[i]);
                TextView label = new TextView(context);
                label.setText(LABELS[i]);
                row.addView(label);
            } else if (i > 0) {
                // A field below the year that is not shown is set to its lowest value.
                setField(i, lowest(i));
            }
        }
        clampAndRefresh();
        // The library's picker is a panel of wheel views, not an AlertDialog with NumberPickers;
        // only the picked values and the listener call are imitated here.
        mDialog = new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The library passes the view that was tapped to confirm; this stub passes
                        // the row of pickers.
                        listener.onTimeSelected(mDate.getTime(), row);
                    }
                })
                .create();
    }

    public void show() {
        mDialog.show();
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    /** The value a picker shows for a field: months count from 1. */
    private static int value(Calendar calendar, int i) {
        return calendar.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
    }

    private int lowest(int i) {
        if (i == 0) {
            return value(mStart, 0);
        }
        return i <= 2 ? 1 : 0;
    }

    private int highest(int i) {
        switch (i) {
            case 0:
                return value(mEnd, 0);
            case 1:
                return 12;
            case 2:
                return mDate.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Sets one field, keeping the day of month within the length of the month. */
    private void setField(int i, int value) {
        int day = mDate.get(Calendar.DAY_OF_MONTH);
        mDate.set(Calendar.DAY_OF_MONTH, 1);
        if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
            day = value;
        } else {
            mDate.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? value - 1 : value);
        }
        mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** Keeps the date within the range and limits each picker to the values still allowed. */
    private void clampAndRefresh() {
        if (mDate.before(mStart)) {
            mDate.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mDate.after(mEnd)) {
            mDate.setTimeInMillis(mEnd.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = mPickers[i];
            if (picker != null) {
                picker.setMinValue(0);
                picker.setMaxValue(atEnd ? value(mEnd, i) : highest(i));
                picker.setMinValue(atStart ? value(mStart, i) : lowest(i));
                picker.setValue(value(mDate, i));
            }
            atStart = atStart && value(mDate, i) == value(mStart, i);
            atEnd = atEnd && value(mDate, i) == value(mEnd, i);
        }
    }
}
