/*
 * Converts between java.util.Date and the calendar view's year-month-day Calendar, using the
 * device's default time zone and shifting between zero-based and one-based months.
 */
package com.example.a14409.overtimerecord.utils;

import com.haibin.calendarview.Calendar;

import java.util.Date;

/**
 * 日历控件的日期与 java.util.Date 互转
 */
public class CalendarUtils {

    /**
     * 由日期创建日历控件的某一天（月份 1-12）
     */
    public static Calendar create(Date date) {
        java.util.Calendar instance = java.util.Calendar.getInstance();
        instance.setTime(date);
        Calendar calendar = new Calendar();
        calendar.setYear(instance.get(java.util.Calendar.YEAR));
        // A Date in March gives MONTH 2, which is stored as 3.
        calendar.setMonth(instance.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(instance.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /**
     * 当天 00:00:00.000
     */
    public static Date obDayStartTime(Calendar calendar) {
        java.util.Calendar instance = java.util.Calendar.getInstance();
        // clear() drops the current time's fields, so only the values set here, plus zero for the
        // rest, remain.
        instance.clear();
        instance.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay(), 0, 0, 0);
        instance.set(java.util.Calendar.MILLISECOND, 0);
        return instance.getTime();
    }

    /**
     * 当天 23:59:59.999
     */
    public static Date obDayEndTime(Calendar calendar) {
        java.util.Calendar instance = java.util.Calendar.getInstance();
        instance.clear();
        instance.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay(), 23, 59, 59);
        // Set to 999 so the end covers the whole last second, and a range from start to end
        // includes every moment of the day.
        instance.set(java.util.Calendar.MILLISECOND, 999);
        return instance.getTime();
    }
}
