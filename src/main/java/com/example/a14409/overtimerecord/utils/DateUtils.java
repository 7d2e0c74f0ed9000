/*
 * Date and time helpers built on SimpleDateFormat and Calendar: pattern constants, conversions
 * between millisecond timestamps, strings and Date objects, weekday labels, and day differences.
 * Each method creates its own formatter, so the default locale and time zone apply and no
 * formatter is shared between threads. Many helpers accept either a numeric timestamp string or
 * formatted text, try one reading, then fall back to the other or to the input.
 */
package com.example.a14409.overtimerecord.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final String FORMAT_TYPE_1 = "yyyy年MM月dd日 HH:mm:ss";
    public static final String FORMAT_TYPE_2 = "MM/dd";
    public static final String FORMAT_TYPE_2_1 = "MM-dd";
    public static final String FORMAT_TYPE_3 = "yyyy年MM月dd日HH时mm分";
    public static final String FORMAT_TYPE_4 = "MM/dd-HH:mm";
    public static final String FORMAT_TYPE_5 = "dd MM.yyyy";
    public static final String FORMAT_TYPE_6 = "dd/MM yyyy";
    public static final String FORMAT_TYPE_7 = "MM.dd";
    public static final String FORMAT_TYPE_8 = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_TYPE_9 = "yyyy-MM-dd HH:mm:ss";


    /**
     * 年月日格式化:yyyy-MM-dd
     */
    public static final String FORMAT_TYPE_DATE = "yyyy-MM-dd";

    public static final String FORMAT_TYPE_DATE2 = "yyyyMMdd";

    public static final String FORMAT_TYPE_DATE_2 = "yyyy年MM月dd日";

    public static final String FORMAT_TYPE_DATE_3 = "yyyy/MM/dd";
    /**
     * 月份的格式化:MM.yyyy
     */
    public static final String FORMAT_TYPE_MONTH = "MM.yyyy";

    public static final String FORMAT_TYPE_MONTH_2 = "yyyy年MM月";

    /**
     * 月-日格式化: MM月dd日
     */
    public static final String FORMAT_TYPE_M_D = "MM月dd日";


    /**
     * 天：日历日期
     */
    public static final String FORMAT_TYPE_DAY = "dd";

    /**
     * 时：分 格式化  11:35
     */
    public static final String FORMAT_TYPE_H_M = "HH:mm";

    /**
     * 时：分：秒格式化  11:35:56
     */
    public static final String FORMAT_TYPE_H_m_s = "HH:mm:ss";

    /**
     * 时分:1135
     */
    public static final String FORMAT_TYPE_H_m = "HHmm";

    /**
     * 时分:13时30分
     */
    public static final String FORMAT_TYPE_H_M_2 = "HH时mm分";

    /**
     * 时分秒
     */
    public static final String FORMAT_TYPE_Hms = "HHmmss";

    //** 年			 yyyy
    //** 月			MM
    //** 日			dd

    public static final String FORMAT_TYPE_DATE_YYYY = "yyyy";

    public static final String FORMAT_TYPE_DATE_MM = "MM";

    public static final String FORMAT_TYPE_DATE_DD = "dd";

    /**
     * @param type 格式
     * @return
     */
    public static String currentTime(String type) {
        return l2s(System.currentTimeMillis(), type);
    }

    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException,
     * which is not caught here.
     */
    public static String l2s(long time, String type) {
        DateFormat format = new SimpleDateFormat(type);
        return format.format(new Date(time));
    }


    /**
     * @return 获取星期几
     */
    public static String weekStr(long time) {
        String str = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // All seven weekday constants are covered, so the empty string is only the initial value.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                str = "周日";
                break;
            case Calendar.MONDAY:
                str = "周一";
                break;
            case Calendar.TUESDAY:
                str = "周二";
                break;
            case Calendar.WEDNESDAY:
                str = "周三";
                break;
            case Calendar.THURSDAY:
                str = "周四";
                break;
            case Calendar.FRIDAY:
                str = "周五";
                break;
            case Calendar.SATURDAY:
                str = "周六";
                break;
        }
        return str;
    }

    /**
     * 时分转long
     */
    public static int hmToLong(String str) {
        // Turns "HH:mm" into minutes since midnight: "08:30" gives 8*60+30 = 510. Input without
        // exactly one colon gives 0; non-numeric parts throw NumberFormatException.
        String[] split = str.split(":");
        if (split.length != 2) {
            return 0;
        }
        return Integer.valueOf(split[0]) * 60 + Integer.valueOf(split[1]);
    }

    /**
     * String型转换为date型
     * strDate   要转换的string类型的时间
     * formatStr 要转换的格式yyyy-MM-dd HH:mm:ss
     * strTime的时间格式必须要与formatStr的时间格式相同
     *
     * @return 转换后的date类型时间
     */
    public static Date stringToDate(String strDate, String formatStr) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
        Date date = null;
        try {
            // On a parse failure the current time is returned instead of null, so a bad string
            // reads as the present moment.
            date = formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
        }
        return date;
    }

    public static String dateToString(Date date, String formatStr) {
        SimpleDateFormat mSimpleDateFormat;
        String str = "";
        // Returns "" when formatting fails, for example on a malformed pattern or a null date.
        try {
            mSimpleDateFormat = new java.text.SimpleDateFormat(formatStr);
            str = mSimpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    //将GTM时间格式转化为字符串
    public static String GTMDateToString(String dateStr, String formatStr) {
        // Parses text in the shape Date.toString produces, with US month and weekday names; on
        // failure the input is returned unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US);
        try {
            Date date = sdf.parse(dateStr);
            SimpleDateFormat newdf = new SimpleDateFormat(formatStr);
            return newdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
    }

    /**
     * @param date 毫秒时间戳字符串，或以yyyy-MM-dd开头的日期字符串
     * @return yyyy-MM-dd格式的日期
     */
    public static String getDate(String date) {
        String re = date;
        try {
            // A numeric string is read as milliseconds. Anything else falls into the catch, where
            // a string longer than 11 characters that contains a dash keeps its first 10
            // characters, the yyyy-MM-dd part of a yyyy-MM-dd HH:mm value.
            Long aLong = Long.parseLong(date);
            re = DateUtils.l2s(aLong, DateUtils.FORMAT_TYPE_DATE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            String day = date;
            if (day.length() > 11 && day.contains("-")) {
                re = day.substring(0, 10);
            }
        }
        return re;
    }

    public static String getDate(String date, String pattern) {
        String re = date;
        try {
            // Non-numeric input is returned as it came, not reformatted.
            Long aLong = Long.parseLong(date);
            re = DateUtils.l2s(aLong, pattern);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return re;
    }

    /**
     * 日期字符串或毫秒时间戳字符串转长整型，无法解析时返回0
     *
     * @param date
     * @param FORMAT_TYPE
     * @return
     */
    public static Long getLongDate(String date, String FORMAT_TYPE) {
        // A dash means formatted text, parsed by strToDateLong; if that fails, 0 is returned.
        // Otherwise the string is read as milliseconds, and any other text gives 0.
        if (date.contains("-")) {
            Date parsed = DateUtils.strToDateLong(date, FORMAT_TYPE);
            return parsed == null ? 0L : parsed.getTime();
        }
        Long re = 0l;
        try {
            re = Long.parseLong(date);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            if (date.contains("-")) {
                return DateUtils.stringToDate(date, FORMAT_TYPE).getTime();
            }
        }
        return re;
    }

    public static String getDateYYYYMMDD(String date) {
        String re = date;
        try {
            // Like getDate, but without the substring fallback: non-numeric input comes back
            // unchanged.
            Long aLong = Long.parseLong(date);
            re = DateUtils.l2s(aLong, FORMAT_TYPE_DATE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return re;
    }

    public static String formatDateTime(String date) {
        String re = date;
        try {
            // Same conversion to yyyy-MM-dd; non-numeric input comes back unchanged.
            Long aLong = Long.parseLong(date);
            re = DateUtils.l2s(aLong, FORMAT_TYPE_DATE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return re;
    }


    /**
     * 计算两个日期之间相差的天数
     *
     * @return
     */
    public static int differentDaysByMillisecond(String date1, String date2, String fat) {
        Date dateBefore = null;
        Date dateAfter = null;
        int day = 0;

        dateBefore = strToDateLong(date1, fat);
        dateAfter = strToDateLong(date2, fat);

        // Both strings must parse under fat. The millisecond difference is divided by 86,400,000
        // and truncated toward zero, so dates 36 hours apart give 1 and an earlier date2 gives a
        // negative count.
        day = (int) ((dateAfter.getTime() - dateBefore.getTime()) / (1000 * 3600 * 24));
        return day;
    }

    /**
     * 将字符串日期转换为date型
     *
     * @param strDate
     * @return
     */
    public static Date strToDateLong(String strDate, String fat) {
        SimpleDateFormat formatter = new SimpleDateFormat(fat);
        // The ParsePosition overload returns null instead of throwing and ignores any text after
        // the matched pattern.
        Date date = formatter.parse(strDate, new ParsePosition(0));
        return date;
    }

    public static long longTo00(long timeStamp) {
        // Formatting to yyyy-MM-dd drops the time of day, and parsing that back yields local
        // midnight of the same day.
        String format = l2s(timeStamp, FORMAT_TYPE_DATE);
        return getLongDate(format, FORMAT_TYPE_DATE);
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @return
     */
    public static long getDistanceTime(long time1, long time2) {
        long diff;
        // The argument order does not matter, because the absolute difference is used.
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }
        // Counts whole days, truncated, so timestamps 47 hours apart give 1.
        long days = diff / (1000 * 60 * 60 * 24);
        if (days == 0) {
            return 0;
        }
        return days;
    }

    /**
     * 将String日期转换long
     *
     * @param time
     * @param formatType
     * @return
     * @throws ParseException
     */
    public static long stringToLong(String time, String formatType) throws ParseException {
        Date date = strToDateLong(time, formatType); // String类型转成date类型
        // strToDateLong returns null when the input cannot be parsed, which yields 0.
        if (date == null) {
            return 0;
        } else {
            long currentTime = date.getTime(); // date类型转成long类型
            return currentTime;
        }
    }
}
