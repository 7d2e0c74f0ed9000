/*
 * Drives the month calendar screen and the first move of old SQLite rows into Room. The first test
 * seeds one overtime and one leave record in the current month. It opens the calendar from the
 * home screen through the "from" extra and reads the totals row through totals. tap finds a day's
 * cell by reflecting on the calendar's item list and sends a touch to the month grid. The second
 * test writes rows into an old Overtime table, waits for the Room DAO to report them, and formats
 * each with line.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.utils.DBUtils;
import com.example.a14409.overtimerecord.utils.SQLCreate;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

public class CalendarActivityTest extends AppTest {

    @Test
    public void monthShowsTotalsAndATappedLeaveDayOpensTheLeaveTab() throws Exception {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // A pay period starting on the 1st makes the expected period run from the 1st to the
        // month's last day.
        SaveShare.saveValue(Utils.getApp(), "checking", "1");
        SalaryUtils.setNumber("WEEKEND_money", "45");
        // 2 hours × the 45 weekend rate + the record's subsidy of 10 = 100.00, the money total
        // asserted below.
        DBUtils.insertOverTime(record(day.getTimeInMillis(), "WORK", 2, 0));
        // Moves to yesterday, or to the 2nd when today is the 1st, so the leave day stays in the
        // current month.
        day.add(Calendar.DATE, day.get(Calendar.DATE) == 1 ? 1 : -1);
        DBUtils.insertOverTime(record(day.getTimeInMillis(), "LEAVE", 0, 3));

        start(MainActivity.class, new Intent().putExtra("from", "calendar"));
        CalendarActivity calendar = start(CalendarActivity.class, nextStarted());
        String period = String.format("%02d月01日——%02d月%02d日", day.get(Calendar.MONTH) + 1, day.get(Calendar.MONTH) + 1,
                day.getActualMaximum(Calendar.DATE));
        // Hours, money, overtime days, leave days, then the period; in a 30-day April the period
        // reads 04月01日——04月30日.
        assertEquals("2.00 100.00 1 1 " + period, totals(calendar));

        tap(calendar, day.get(Calendar.DATE));
        Intent add = nextStarted();
        // A leave day opens the add screen on type 1 for the tapped date.
        assertEquals(1, add.getIntExtra("type", -1));
        assertEquals(String.format("%d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE)),
                add.getStringExtra("date").substring(0, 10));

        calendar.findViewById(R.id.calendar_left).performClick();
        idle();
        // The previous month holds no records, so all four counts are zero. Only the first 13
        // characters are compared, because the period text differs.
        assertEquals("0.00 0.00 0 0", totals(calendar).substring(0, 13));
        calendar.findViewById(R.id.iv_today).performClick();
        idle();
        calendar.findViewById(R.id.tv_detail).performClick();
        day.set(Calendar.DATE, 1);
        // Detail opens at local midnight of the 1st of the current month.
        assertEquals(day.getTimeInMillis(), nextStarted().getLongExtra("selectStartTime", 0));
    }

    @Test
    public void firstRoomDatabaseTakesTheOldRecords() throws Exception {
        SQLCreate old = new SQLCreate(Utils.getApp(), "Overtime", "create table Overtime(OvertimeId integer primary key"
                + " autoincrement,date varchar,hour integer,minute integer,multiple varchar,time varchar,classes varchar,priceSubsidy TEXT)");
        old.Insert().execSQL("insert into Overtime(date,hour,minute,multiple,time,classes,priceSubsidy) values"
                + " ('2019-03-08·周五',2,30,'SUNDAY','','DAY_SHIFT','5'), ('2019-12-31·周二',1,0,'WEEKEND','','MORNING_SHIFT','0')");

        // Right after the old table is written, Room reports nothing. The rows arrive later, so
        // the test waits with idleUntil.
        assertEquals(0, DB.overtimeDao().size());
        idleUntil(() -> DB.overtimeDao().size() == 2);
        List<Overtime> rows = DB.overtimeDao().select();
        // Old date strings such as 2019-03-08·周五 come back as millisecond values, and the newer
        // date is listed first.
        assertEquals("2019-12-31 1:0 WEEKEND MORNING_SHIFT, 2019-03-08 2:30 SUNDAY DAY_SHIFT", line(rows.get(0)) + ", " + line(rows.get(1)));
    }

    private static String line(Overtime row) {
        return com.example.a14409.overtimerecord.utils.DateUtils.l2s(Long.parseLong(row.date), "yyyy-MM-dd")
                + " " + row.hour + ":" + row.minute + " " + row.multiple + " " + row.classes;
    }

    private static String totals(CalendarActivity calendar) {
        return text(calendar, R.id.overtimes_hour) + " " + text(calendar, R.id.overtimes_money) + " " + text(calendar, R.id.overtimes_days)
                + " " + text(calendar, R.id.leave_days) + " " + text(calendar, R.id.attendence);
    }

    /** Taps the cell of a day of the shown month. */
    private static void tap(CalendarActivity activity, int date) throws Exception {
        CalendarView view = activity.findViewById(R.id.calendarView);
        Field field = CalendarView.class.getDeclaredField("mItems");
        field.setAccessible(true);
        List<com.haibin.calendarview.Calendar> items = (List<com.haibin.calendarview.Calendar>) field.get(view);
        int index = 0;
        // Cells outside the shown month can carry the same day number, so only current-month cells
        // count.
        while (!items.get(index).isCurrentMonth() || items.get(index).getDay() != date) {
            index++;
        }
        MonthView month = findMonth(view);
        // The cell centre is column index % 7 and row index / 7, each plus half a cell. The row
        // count is items.size() / 7, so 42 items give 6 rows.
        float x = (index % 7 + 0.5f) * (month.getWidth() / 7);
        float y = (index / 7 + 0.5f) * (month.getHeight() / (items.size() / 7));
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Depth-first search for the first MonthView under the view, or null if there is none.
     */
    private static MonthView findMonth(View view) {
        if (view instanceof MonthView) {
            return (MonthView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MonthView month = findMonth(((ViewGroup) view).getChildAt(i));
            if (month != null) {
                return month;
            }
        }
        return null;
    }

    private static Overtime record(long date, String type, int hours, int leaveHours) {
        Overtime overtime = new Overtime();
        overtime.date = date + "";
        overtime.type = type;
        overtime.hour = hours;
        overtime.leaveHour = leaveHours;
        overtime.leaveHourMoney = 2000;
        overtime.priceSubsidy = "10";
        return overtime;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
