/*
 * Stateless static helpers used across the app. They cover status bar colouring and height, dp to
 * pixel conversion, runtime permission requests and hiding the keyboard. They also cover date
 * formatting, calendar arithmetic, pay-period naming, listing and playing device audio, and a few
 * system service queries. Several helpers build on each other: CalendarSelect relies on
 * getDayOfWeek(String), the getShowDate family on getDayOfWeek(Date), and obWageName on
 * getDateStr. The pay-period helpers read the period's start day from SaveShare under the checking
 * key, and nothing is kept between calls.
 */
package com.example.a14409.overtimerecord.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * utils工具类
 *
 */
public class Utils {

    //动态改变状态栏颜色
    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        // Any failure is printed and ignored, so a bad colour resource leaves the status bar
        // unchanged.
        try {
            // Setting the status bar colour directly needs API 21, so older devices skip the whole
            // body.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                // The window must draw system bar backgrounds, otherwise setStatusBarColor has no
                // visible effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(activity.getResources().getColor(colorResId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dp转换成px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    //动态设置沉浸状态栏颜色
    public static void setStatusBarColor(Activity activity, int statusColor) {
        // From API 19 the status bar is made translucent, and a coloured View as tall as the
        // status bar is added to the decor view to show the colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //19
            try {
                // 透明状态栏
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
                ViewGroup contentFrameLayout = (ViewGroup) contentView.findViewById(android.R.id.content);
                View parentView = contentFrameLayout.getChildAt(0);
                // Making the first content child fit system windows pads it below the translucent
                // bar, so the content starts under the status bar area rather than behind it.
                parentView.setFitsSystemWindows(true);
                // This is 0 when the platform dimension is not found, which makes the tint view
                // zero height.
                int statusBarHeight = getInternalDimensionSize(activity.getResources(), "status_bar_height");
                View statusBarTintView = new View(activity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                lp.gravity = Gravity.TOP;
                statusBarTintView.setLayoutParams(lp);
                statusBarTintView.setBackgroundColor(statusColor);
                // Each call adds a new tint view; nothing here removes one added earlier.
                contentView.addView(statusBarTintView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //获取状态栏高度
    public static int getInternalDimensionSize(Resources res, String key) {
        int result = 0;
        // The key is looked up among the platform's own dimen resources. getIdentifier returns 0
        // for an unknown name, which leaves the result at 0.
        int resourceId = res.getIdentifier(key, "dimen", "android");
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取权限
     *
     * @param context
     */
    public static void requestPermission_STORAGE(Context context) {
        try {
            // The SDK string is parsed to an int. If it fails to parse, the NumberFormatException
            // is caught and no permission request is made.
            if (Integer.valueOf(android.os.Build.VERSION.SDK) >= 22) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // context must be an Activity because of this cast. Request code 1 is shared
                    // with the other permission helpers, so callers tell results apart by the
                    // permission array.
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }



    /**
     * 获取权限
     *
     * @param context
     */
    public static boolean requestPermission_CAMERA(Context context) {
        // Returns true when the permission is already granted or the device is below API 22. False
        // means a request dialog was started and the answer arrives later in the activity's
        // permission callback.
        if (Integer.valueOf(android.os.Build.VERSION.SDK) >= 22) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.CAMERA},
                        1);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
    /**
     * 获取电话权限
     *
     * @param context
     */
    public static boolean requestPermission_STATE(Context context) {
        // Same flow as the camera helper, for READ_PHONE_STATE.
        if (Integer.valueOf(android.os.Build.VERSION.SDK) >= 22) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        1);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }


    //隐藏软键盘
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only while the input method reports itself active, using the
        // view's application window token and no flags.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 根据所选日期返回日期和星期几
     *
     * @param year
     * @param monch
     * @param day
     * @return yyyy-MM-dd·星期几
     */
    public static String CalendarSelect(int year,int monch,int day) {
        // The month is formatted as given, with no zero-based adjustment. Month 3, day 7 gives
        // yyyy-03-07, followed by a 星期 label from getDayOfWeek(String).
        String time = String.format("%04d-%02d-%02d",year,monch,day);
        return  time + "·"+getDayOfWeek(time);
    }

    /**
     * 根据所选年月日返回当天零点的时间戳
     *
     * @param year
     * @param month
     * @param date
     * @return 毫秒时间戳
     */
    public static String TimeDay(int year,int month,int date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        // The time of day is cleared before the date is set.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // The month goes to Calendar unchanged, and Calendar counts January as 0, so callers must
        // pass a zero-based month.
        c.set(year, month, date);
        // Returned as a decimal string of epoch milliseconds.
        return c.getTimeInMillis() +"";
    }

    /**
     * 传入一个double类型的数字，返回保留两位小数的字符串
     */

    public static String doubleToString(double d) {
        // The pattern always gives two decimals and at least one integer digit: 3.456 becomes 3.46
        // and 0.5 becomes 0.50.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * 获取当前月份份共计天数
     *
     * @return
     */
    public static int getCurrentMonthDay() {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes only the date field, so stepping back from day 1 wraps to the month's last
        // day instead of moving into the previous month.
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = a.get(Calendar.DATE);
        return maxDate;

    }

    /**
     * 获取指定年月的天数
     *
     * @param year
     * @param month
     * @return
     */
    public static int getDaysByYearMonth(int year, int month) {

        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        // month is one-based here: month 2 becomes Calendar month 1, and rolling back from day 1
        // then gives 28 or 29 depending on the year.
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * 传入字符串，返回日期类型
     *
     * @param strDate
     * @return
     */
    public static Date getStrDate(String strDate) {

        // Empty strings and strings shorter than 10 characters return the current time without
        // parsing. Other strings are parsed from their first 10 characters, so a value with a time
        // part keeps only its date.
        if (TextUtils.isEmpty(strDate) || (!TextUtils.isEmpty(strDate) && strDate.length() < 10)) {
            return new Date();
        }
        SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        Date strtodate = null;
        try {
            strtodate = simpleDateFormat.parse(strDate.substring(0, 10));
        } catch (ParseException e) {
            // A prefix that fails to parse also falls back to the current time, so the method
            // never returns null.
            strtodate = new Date();
        }
        return strtodate;
    }

    /**
     * 返回今天的日期 格式yyyy-MM-dd
     * @return
     */
    public static String getNowDateStr() {
        return getDateStr(new Date().getTime(),"yyyy-MM-dd");
    }
    public static String getDateStr(long time) {
        // This overload uses TimeUtils.getSafeDateFormat for the fixed yyyy-MM-dd pattern. The
        // overload below builds a new SimpleDateFormat with the default locale on every call.
        SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
       return  simpleDateFormat.format(new Date(time));
    }

    public static String getDateStr(long time,String pattern) {
        SimpleDateFormat simpleDateFormat =new SimpleDateFormat(pattern);
        return  simpleDateFormat.format(new Date(time));
    }

    /**
     * 返回上一个月（type为0）或下一个月（type为1）的年月
     *
     * @param date
     * @param type
     * @return
     */
    public static String getDateChange(String date, int type) {

        // The input must be a year, 年, a month number, then 月. A string without 年 throws
        // ArrayIndexOutOfBoundsException when inputarray[1] is read.
        String[] inputarray = date.split("年");
        String[] inputarray1 = inputarray[1].split("月");
        if (type == 0) {
            // type 0 steps back one month, and month 1 wraps to month 12 of the previous year. The
            // month is compared as text, so it must be written without a leading zero for this
            // wrap to match.
            if (inputarray1[0].equals("1")) {
                return Integer.parseInt(inputarray[0]) - 1 + "年12月";
            } else {
                return inputarray[0] + "年" + (Integer.parseInt(inputarray1[0]) - 1) + "月";
            }
        } else if (type == 1) {
            // type 1 steps forward one month, and month 12 wraps to month 1 of the next year.
            if (inputarray1[0].equals("12")) {
                return Integer.parseInt(inputarray[0]) + 1 + "年1月";
            } else {
                return inputarray[0] + "年" + (Integer.parseInt(inputarray1[0]) + 1) + "月";
            }
        } else {
            return "2018年5月";
        }

    }

    /***
     * @Description: 传入日期 返回星期几
     */
    public static String getDayOfWeek(String date) {
        // Returns an empty string when the text does not parse as yyyy-MM-dd, because the
        // exception is swallowed.
        String dayOfweek = "";
        try {
            SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
            Date myDate = format.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(myDate);
            int intWeek = cal.get(Calendar.DAY_OF_WEEK);
            // This overload maps the Calendar constants to 星期 labels, while the Date overload uses
            // the shorter 周 labels. The two therefore give different text for the same day.
            switch (intWeek) {
                case Calendar.MONDAY:
                    dayOfweek = "星期一";
                    break;
                case Calendar.TUESDAY:
                    dayOfweek = "星期二";
                    break;
                case Calendar.WEDNESDAY:
                    dayOfweek = "星期三";
                    break;
                case Calendar.THURSDAY:
                    dayOfweek = "星期四";
                    break;
                case Calendar.FRIDAY:
                    dayOfweek = "星期五";
                    break;
                case Calendar.SATURDAY:
                    dayOfweek = "星期六";
                    break;
                case Calendar.SUNDAY:
                    dayOfweek = "星期日";
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }

        return dayOfweek;
    }



    /**
     * 传入一个天数，getTime传入0默认今天，1默认昨天，以此类推
     *
     * @param getTime
     * @return
     */
    public static String getOldDate(int getTime) {
        SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        int distanceDay = getTime;
        Date resDate = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(resDate);
        int day = c.get(Calendar.DATE);
        // The Calendar is lenient, so going back past day 1 moves into earlier months. If today is
        // day 3 and getTime is 5, the result is two days before the previous month's last day. A
        // negative getTime moves forward.
        c.set(Calendar.DATE, day - distanceDay);
        String dayBefore = simpleDateFormat.format(c.getTime());
        Date beforeDate = null;
        try {
            // Formatting and then re-parsing gives back the same text as dayBefore.
            beforeDate = simpleDateFormat.parse(dayBefore);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleDateFormat.format(beforeDate).toString();
    }

    /**
     * 根据传入的值返回不同的数据
     *
     * @param date 1返回今年 2返回本月 3返回今日
     * @return
     */

    public static int getMonth(int date) {
        Calendar time = Calendar.getInstance();
        int tem = 0;
        // Code 1 gives the year, 2 the one-based month (Calendar's zero-based month plus 1), and 3
        // the day of the month. Any other code returns 0.
        switch (date) {
            case 1:
                tem = time.get(Calendar.YEAR);
                break;
            case 2:
                tem = time.get(Calendar.MONTH) + 1;
                break;
            case 3:
                tem = time.get(Calendar.DATE);
                break;
            default:
                break;
        }
        return tem;
    }

    /**
     * 将时间戳转换成年月日
     *
     * @param timestamp
     * @return
     */
    public static String[] timetodate(String timestamp) {
        Calendar calendar = Calendar.getInstance();
        // A non-numeric timestamp throws NumberFormatException. The result holds three strings:
        // year, two-digit month and two-digit day, with the month already one-based.
        long timestamp1 = Long.valueOf(timestamp);
        calendar.setTimeInMillis(timestamp1);
        SimpleDateFormat formatter = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        String date = formatter.format(calendar.getTime());
        String[] spfordate = date.split("-");
        return spfordate;
    }

    /**
     * 用于返回主页的右上日期显示
     *
     * @param Chooset
     * @return
     */
    public static String CheckingDate(String Chooset) {
        // Chooset is the period's start day of the month. Empty text, or text longer than two
        // characters, falls back to day 1. One- or two-character text that is not a number throws
        // NumberFormatException when parsed.
        if (!TextUtils.isEmpty(Chooset)) {
            if (Chooset.length() > 2) {
                Chooset = "1";
            }
        } else {
            Chooset = "1";
        }
        Calendar calendar = Calendar.getInstance();
        int iNow = calendar.get(Calendar.DAY_OF_MONTH);
        // If the start day is still ahead in this month, the current period began on that day last
        // month. Start day 15 while today is day 10 shows last month's .15 to this month's .14.
        if (Integer.parseInt(Chooset) > iNow) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(Calendar.DAY_OF_MONTH, Integer.parseInt(Chooset));
            calendar1.set(Calendar.HOUR_OF_DAY, 0);
            calendar1.set(Calendar.MINUTE, 0);
            calendar1.set(Calendar.SECOND, 0);
            calendar1.set(Calendar.MILLISECOND, 0);
            calendar1.add(Calendar.MONTH, -1);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.set(Calendar.DAY_OF_MONTH, Integer.parseInt(Chooset));
            calendar2.set(Calendar.HOUR_OF_DAY, 0);
            calendar2.set(Calendar.MINUTE, 0);
            calendar2.set(Calendar.SECOND, 0);
            calendar2.set(Calendar.MILLISECOND, 0);
            // Subtracting one millisecond from midnight of this month's start day lands on the
            // previous day, which is the period's last day.
            calendar2.add(Calendar.MILLISECOND, -1);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd");
            return simpleDateFormat.format(calendar1.getTime()) + " — " + simpleDateFormat.format(calendar2.getTime());
        } else {

            Calendar calendar1 = Calendar.getInstance();
            // Otherwise the period began this month and ends one millisecond before the same day
            // next month. Start day 1 shows this month's .01 to the month's last day.
            calendar1.set(Calendar.DAY_OF_MONTH, Integer.parseInt(Chooset));
            calendar1.set(Calendar.HOUR_OF_DAY, 0);
            calendar1.set(Calendar.MINUTE, 0);
            calendar1.set(Calendar.SECOND, 0);
            calendar1.set(Calendar.MILLISECOND, 0);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd");
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(calendar1.getTime());
            calendar2.add(Calendar.MONTH, 1);
            calendar2.add(Calendar.MILLISECOND, -1);
            return simpleDateFormat.format(calendar1.getTime()) + " — " + simpleDateFormat.format(calendar2.getTime());
        }

    }

    public static String getShowDate(Date date) {
        // The date part comes from the yyyy-MM-dd overload and the weekday from
        // getDayOfWeek(Date), which gives 周 labels.
        return String.format("%s·%s", getDateStr(date.getTime()), getDayOfWeek(date));
    }
    public static String getShowDate1(Date date) {
        // Only the two-digit day of the month, such as 07.
        return String.format("%s", getDateStr(date.getTime(),"dd"));
    }

    public static String getShowDate2(Date date) {
        // Year and month as yyyy/MM, then a space and the 周 weekday label.
        return String.format("%s %s", getDateStr(date.getTime(),"yyyy/MM"), getDayOfWeek(date));
    }

    public static String getShowDateMD(Date date) {
        SimpleDateFormat sd = new SimpleDateFormat("MM/dd");
        return String.format("%s·%s", sd.format(date), getDayOfWeek(date));
    }
    public static String getDayOfWeek(Date myDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(myDate);
        int intWeek = cal.get(Calendar.DAY_OF_WEEK);
        switch (intWeek) {
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
            case Calendar.SUNDAY:
                return "周日";
            default:
                break;
        }
        // Reached only if Calendar returns a value outside the seven weekday constants.
        return "";
    }

    /**
     * 读取设备上的音频列表，评价为随机值
     *
     * @param context
     * @return
     */
    public static List<Map> getMultiData(Context context) {
        // Each map holds string keys for path, title, album, artist, cover image and rating. An
        // empty list is returned when the query returns null or finds no rows.
        List<Map> listMusic = new ArrayList<Map>();

        /**
         * ContentResolver  :内容解析器
         * ContentProvider :  内容提供者
         * ContentObsever  :  内容观察者
         * MediaStore.Audio.Media :Android自带的音频库
         */
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null,
                null, null);
        /**
         * cursor 游标
         */
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            //在数据库中取数据，是以文件头为起点，所以为文件头开始
            while (!cursor.isAfterLast()) {
                Map music = new HashMap();
                // The rating is Math.abs(nextInt()) % 10 from a new Random for every row. It is
                // not stored, so it changes on every call.
                music.put("musicRating", Math.abs(new Random().nextInt()) % 10);//评价
                music.put("musicPath", cursor.getString(cursor
                        .getColumnIndex(MediaStore.Audio.Media.DATA)));//歌曲路径
                music.put("musicName", cursor.getString(cursor
                        .getColumnIndex(MediaStore.Audio.Media.TITLE)));//歌曲名字
                music.put("musicAlbum", cursor.getString(cursor
                        .getColumnIndex(MediaStore.Audio.Media.ALBUM)));//歌曲专辑
                music.put("musicArtist", cursor.getString(cursor
                        .getColumnIndex(MediaStore.Audio.Media.ARTIST)));//歌曲作者

                //中间音频封面搜索
                Cursor cursor2 = context.getContentResolver().query(
                        MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                        null, MediaStore.Audio.Albums.ALBUM_KEY + " = ?",
                        new String[]{cursor.getString(cursor
                                .getColumnIndex(MediaStore.Audio.Albums.ALBUM_KEY))},
                        null);
                // A second query per song looks up its album by ALBUM_KEY to get the cover art. If
                // the album row is missing or has no art, a fixed file URI is stored instead, so
                // musicAlbumImage is always present.
                if (cursor2 != null && cursor2.getCount() > 0) {
                    cursor2.moveToFirst();
                    String albumArt = cursor2
                            .getString(cursor2
                                    .getColumnIndex(MediaStore.Audio.AlbumColumns.ALBUM_ART));
                    if (null != albumArt && !"".equals(albumArt)) {
                        music.put("musicAlbumImage", albumArt);
                    } else {
                        music.put("musicAlbumImage", "file:///mnt/sdcard/alb.jpg");
                    }
                } else {
                    music.put("musicAlbumImage", "file:///mnt/sdcard/alb.jpg");
                }
                if (cursor2 != null) {
                    cursor2.close();
                }
                listMusic.add(music);
                // Advancing the cursor here is what lets the isAfterLast loop end.
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return listMusic;
    }

    /**
     * 创建并准备播放指定路径音乐的MediaPlayer
     *
     * @param context
     * @return 准备好的MediaPlayer
     */
    public static MediaPlayer isPlayOrPause(Context context, String musicpath) {
        MediaPlayer mp = new MediaPlayer();
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        FileDescriptor fdurl = null;
        try {
            File url = new File(musicpath);
            try (FileInputStream fis = new FileInputStream(url)) {
                fdurl = fis.getFD();
                // The player uses the music stream and is prepared synchronously from a file
                // descriptor, so this call blocks until preparation finishes.
                mp.setDataSource(fdurl);
                mp.prepare();
            }
        } catch (IOException e) {
            // On IOException the stack trace is printed and the player is still returned, possibly
            // unprepared, so callers cannot assume it is ready to play.
            e.printStackTrace();
        }

        int duration = mp.getDuration();//歌曲总时长
        return mp;
    }

    //屏幕常亮锁
    public static PowerManager.WakeLock ScreenBrigth(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The lock is created but not acquired; the caller must acquire it and later release it.
        PowerManager.WakeLock wcl = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
        return wcl;
    }

    /***
     * @Description: 根据宽计算屏幕比例
     */
    public static float Screen(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        int widthScreenPx = display.getWidth();
        // Returns the ratio of a 1080-pixel design width to the real screen width: a 720 px screen
        // gives 1.5, a 1440 px screen 0.75.
        return 1080f / widthScreenPx;
    }

    /**
     * @Description: 根据每月记薪起始日计算date所属的工资月份，返回格式yyyy-MM-
     */

    public static String obWageName(Date date) {
        // The pay-period start day is read from SaveShare under checking. It must be a numeric
        // string, otherwise Integer.valueOf throws.
        Integer checking = Integer.valueOf(SaveShare.getValue(com.blankj.utilcode.util.Utils.getApp(), "checking"));

         Calendar calendar = Calendar.getInstance();
         calendar.setTime(date);
         calendar.set(Calendar.HOUR_OF_DAY, 0);
         calendar.set(Calendar.MINUTE, 0);
         calendar.set(Calendar.SECOND, 0);
         // Days before the start day belong to the previous month's period. With start day 10, day
         // 5 maps to the prior month and day 10 stays in the same month.
         if (calendar.get(Calendar.DAY_OF_MONTH) < checking) {
             calendar.add(Calendar.MONTH, -1);
         }

        // Taking the first 8 characters of yyyy-MM-dd keeps the year, the month and the trailing
        // dash, giving a yyyy-MM- key.
        return getDateStr(calendar.getTimeInMillis()).substring(0, 8);
    }

    public static String obWageName(Date date,String real) {
        Integer checking = Integer.valueOf(SaveShare.getValue(com.blankj.utilcode.util.Utils.getApp(), "checking"));

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        if (calendar.get(Calendar.DAY_OF_MONTH) < checking) {
            calendar.add(Calendar.MONTH, -1);
        }

        // Applies the same period rule but formats with the caller's pattern, so any day field
        // shows the shifted date's day.
        return getDateStr(calendar.getTimeInMillis(),real);
    }


    //服务是否运行
    public static boolean isServiceExisted(Context context, String className) {
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            // The app label is read through its resource id. Any failure, such as a label given as
            // plain text with no resource id, is printed and null is returned.
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
