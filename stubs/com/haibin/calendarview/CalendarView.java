/*
 * Replacement for the haibin CalendarView library's CalendarView: a week bar over a month grid
 * whose cells are drawn by the MonthView subclass named by the layout's month_view attribute (the
 * fully qualified class name) or by setMonthView. It keeps the shown month, the selected day and
 * the scheme marks (keyed by Calendar.toString()), and reports selection and month changes.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** The cells of the shown month, whole weeks from Sunday to Saturday. */
    final List<Calendar> mItems = new ArrayList<>();
    private final Map<String, Calendar> mSchemeDates = new HashMap<>();
    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelected;
    private MonthView mMonthView;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        for (String name : WEEK_NAMES) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setTextColor(0xff333333);
            text.setPadding(0, padding, 0, padding);
            weekBar.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        showMonth(getCurYear(), getCurMonth());
        mSelected = findItem(getCurYear(), getCurMonth(), getCurDay());

        String monthView = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    monthView = attrs.getAttributeValue(i);
                }
            }
        }
        if (monthView != null && monthView.length() > 0) {
            try {
                setMonthView(Class.forName(monthView, true, context.getClassLoader()));
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("month_view class not found: " + monthView, e);
            }
        }
    }

    /** Replaces the grid with a new instance of the given MonthView subclass. */
    public void setMonthView(Class<?> cls) {
        MonthView view;
        try {
            view = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create month view " + cls, e);
        }
        if (mMonthView != null) {
            removeView(mMonthView);
        }
        mMonthView = view;
        mMonthView.mCalendarView = this;
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(mSelected, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    /** The days of the shown month, without the days of the neighbouring months. */
    public List<Calendar> getCurrentMonthCalendars() {
        List<Calendar> list = new ArrayList<>();
        for (Calendar calendar : mItems) {
            if (calendar.isCurrentMonth()) {
                list.add(calendar);
            }
        }
        return list;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void scrollToPre() {
        moveToMonth(mShowMonth == 1 ? mShowYear - 1 : mShowYear, mShowMonth == 1 ? 12 : mShowMonth - 1);
    }

    public void scrollToNext() {
        moveToMonth(mShowMonth == 12 ? mShowYear + 1 : mShowYear, mShowMonth == 12 ? 1 : mShowMonth + 1);
    }

    public void scrollToCurrent() {
        moveToMonth(getCurYear(), getCurMonth());
    }

    /** Replaces all scheme marks; each map value marks the day its key names. */
    public void setSchemeDate(Map<String, Calendar> map) {
        mSchemeDates.clear();
        if (map != null) {
            mSchemeDates.putAll(map);
        }
        applySchemes();
    }

    /** Sets the scheme marks of one day from the given Calendar. */
    public void addSchemeDate(Calendar calendar) {
        mSchemeDates.put(calendar.toString(), calendar);
        applySchemes();
    }

    /** Removes the scheme marks of one day. */
    public void removeSchemeDate(Calendar calendar) {
        mSchemeDates.remove(calendar.toString());
        applySchemes();
    }

    /** Called by the MonthView when a day cell is tapped. */
    void onDayClick(Calendar calendar) {
        if (!calendar.isCurrentMonth()) {
            showMonth(calendar.getYear(), calendar.getMonth());
            calendar = findItem(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            if (mMonthChangeListener != null) {
                mMonthChangeListener.onMonthChange(mShowYear, mShowMonth);
            }
        }
        mSelected = calendar;
        refresh();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, true);
        }
    }

    /** Shows a month and selects today in the current month, else the 1st; reports both. */
    private void moveToMonth(int year, int month) {
        showMonth(year, month);
        boolean current = year == getCurYear() && month == getCurMonth();
        mSelected = findItem(year, month, current ? getCurDay() : 1);
        refresh();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, false);
        }
    }

    private void showMonth(int year, int month) {
        mShowYear = year;
        mShowMonth = month;
        mItems.clear();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        int leading = day.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int rows = (leading + day.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7;
        day.add(java.util.Calendar.DATE, -leading);
        int curYear = getCurYear();
        int curMonth = getCurMonth();
        int curDay = getCurDay();
        for (int i = 0; i < rows * 7; i++) {
            Calendar calendar = new Calendar();
            calendar.setYear(day.get(java.util.Calendar.YEAR));
            calendar.setMonth(day.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setWeek(day.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY);
            calendar.setCurrentMonth(calendar.getYear() == year && calendar.getMonth() == month);
            calendar.setCurrentDay(calendar.getYear() == curYear && calendar.getMonth() == curMonth
                    && calendar.getDay() == curDay);
            calendar.setLunar(lunarText(day));
            mItems.add(calendar);
            day.add(java.util.Calendar.DATE, 1);
        }
        applySchemes();
        if (mMonthView != null) {
            mMonthView.requestLayout();
        }
    }

    private Calendar findItem(int year, int month, int day) {
        for (Calendar calendar : mItems) {
            if (calendar.isCurrentMonth() && calendar.getYear() == year && calendar.getMonth() == month
                    && calendar.getDay() == day) {
                return calendar;
            }
        }
        return null;
    }

    private void applySchemes() {
        for (Calendar calendar : mItems) {
            calendar.copySchemes(mSchemeDates.get(calendar.toString()));
        }
        refresh();
    }

    private void refresh() {
        if (mMonthView != null) {
            mMonthView.invalidate();
        }
    }

    /** Chinese lunar day text: the month name on the 1st of a lunar month, else the day. */
    private static String lunarText(java.util.Calendar day) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar();
        // Noon keeps the date clear of any daylight-saving shift at midnight.
        lunar.setTimeInMillis(day.getTimeInMillis() + 12 * 60 * 60 * 1000L);
        int lunarDay = lunar.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            boolean leap = lunar.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
            return (leap ? "闰" : "") + LUNAR_MONTHS[lunar.get(android.icu.util.ChineseCalendar.MONTH)];
        }
        if (lunarDay <= 10) {
            return "初" + NUMBERS[lunarDay - 1];
        }
        if (lunarDay < 20) {
            return "十" + NUMBERS[lunarDay - 11];
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay < 30) {
            return "廿" + NUMBERS[lunarDay - 21];
        }
        return "三十";
    }

    public interface OnCalendarSelectListener {
        /** Called for a day outside the selectable range; this view has no range limit. */
        void onCalendarOutOfRange(Calendar calendar);

        /** Called when a day is selected: isClick is true for a tap, false for paging or setup. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        /** Called with the newly shown year and month (1-12). */
        void onMonthChange(int year, int month);
    }
}
