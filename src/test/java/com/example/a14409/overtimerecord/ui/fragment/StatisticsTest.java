/*
 * Robolectric tests of StatisticsActivity over May 2024, passed in as the selectStartTime and
 * selectEndTime extras, with the period start day set to 1 and the weekend rate to 30. Before each
 * test, two WORK records and one LEAVE record are seeded, and the tests check the period totals,
 * the shifts page, stepping between periods, and the work and leave lists in
 * TimeMonthInfoListActivity with their image export.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.StatisticsActivity;
import com.example.a14409.overtimerecord.ui.activity.TimeMonthInfoListActivity;
import com.example.a14409.overtimerecord.utils.DBUtils;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsTest extends AppTest {

    /**
     * This is local midnight of 1 May 2024.
     */
    private static final long MAY_1 = day(2024, 5, 1);

    private static long day(int year, int month, int date) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields, and Calendar months start at 0, hence month − 1.
        c.clear();
        c.set(year, month - 1, date);
        return c.getTimeInMillis();
    }

    private static void record(long date, int hour, int minute, String type, String classes) {
        Overtime o = new Overtime();
        o.setDate(date + "");
        o.setType(type);
        o.setClasses(classes);
        o.setPriceSubsidy("0");
        // Leave is counted in leaveHour; other types use hour and minute.
        if (type.equals("LEAVE")) {
            o.leaveHour = hour;
        } else {
            o.setHour(hour);
            o.setMinute(minute);
        }
        DBUtils.insertOverTime(o);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Before
    public void records() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SaveShare.saveValue(Utils.getApp(), "checking", "1");
        SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMoneyKey(), "30");
        record(day(2024, 5, 6), 2, 30, "WORK", "DAY_SHIFT");
        record(day(2024, 5, 7), 1, 0, "WORK", "EVENING_SHIFT");
        record(day(2024, 5, 9), 4, 0, "LEAVE", "REST");
    }

    private StatisticsActivity openMay() throws InterruptedException {
        // The end is the last millisecond of 31 May: June 1 minus 1 ms.
        Intent intent = new Intent().putExtra("selectStartTime", MAY_1).putExtra("selectEndTime", day(2024, 6, 1) - 1);
        StatisticsActivity s = start(StatisticsActivity.class, intent);
        // Loading is done once the pay reads 105.00 = (2.5 + 1) × 30.
        idleUntil(() -> text(s, R.id.add_money).equals("105.00元"));
        return s;
    }

    @Test
    public void periodStatisticsShowHoursPayAndShifts() throws InterruptedException {
        // This 30 April record lies outside May and must not be counted: the test still expects 2
        // days and 3.50 hours.
        record(day(2024, 4, 30), 1, 0, "WORK", "DAY_SHIFT");
        StatisticsActivity s = openMay();
        assertEquals("05.01 — 05.31", text(s, R.id.data));
        assertEquals("2", text(s, R.id.add_day));
        assertEquals("3.50", text(s, R.id.add_hour));
        assertEquals("共加班3.50小时", text(s, R.id.work_hour));
        assertEquals("¥ 105.00", text(s, R.id.work_money));
        assertEquals("¥ 0.00", text(s, R.id.sunday_money));

        ((TabLayout) s.findViewById(R.id.tab_tl_indicator)).getTabAt(2).select();
        // The shifts page is built when its tab is shown, so the view may be null until then.
        idleUntil(() -> s.findViewById(R.id.day_shift) != null && text(s, R.id.day_shift).equals("1天"));
        // EVENING_SHIFT counts as a night shift, and the REST leave counts as a rest day.
        assertEquals("1天", text(s, R.id.night_shift));
        assertEquals("1天", text(s, R.id.reset_day));
        assertEquals("0天", text(s, R.id.morning_shift));

        s.findViewById(R.id.the_right).performClick();
        idleUntil(() -> text(s, R.id.day_shift).equals("0天"));
        assertEquals("06.01 — 06.30", text(s, R.id.data));
        // June has no records.
        assertEquals("0天", text(s, R.id.reset_day));
    }

    @Test
    public void lateCheckingDayKeepsToEachMonthsLength() {
        SaveShare.saveValue(Utils.getApp(), "checking", "31");
        StatisticsActivity s = start(StatisticsActivity.class, new Intent().putExtra("selectStartTime", day(2024, 2, 10)).putExtra("selectEndTime", day(2024, 3, 10)));
        // With start day 31, February 2024 starts on its last day, 02.29; the ends asserted here
        // match start plus one month minus a day: 02.29 → 03.29 → 03.28, and 03.31 → 04.30 →
        // 04.29.
        assertEquals("02.29 — 03.28", text(s, R.id.data));
        s.findViewById(R.id.the_right).performClick();
        assertEquals("03.31 — 04.29", text(s, R.id.data));
    }

    @Test
    public void recordListsOfThePeriodAndTheirImage() throws InterruptedException {
        StatisticsActivity s = openMay();
        s.findViewById(R.id.work_info).performClick();
        TimeMonthInfoListActivity list = start(TimeMonthInfoListActivity.class, nextStarted());
        // The list rows appear asynchronously.
        idleUntil(() -> list.findViewById(R.id.tv_time_info_date) != null);
        assertEquals("05.01 — 05.31", text(list, R.id.data));
        // The first work row is 6 May, a Monday, with its 2 h 30 min.
        assertEquals("2024-05-06·周一", text(list, R.id.tv_time_info_date));
        assertEquals("加班 2小时30分钟", text(list, R.id.tv_time_info_length));

        ((TabLayout) list.findViewById(R.id.tab_tl_indicator)).getTabAt(1).select();
        idle();
        // Fragment 1 is the leave page; its view is kept to check again after the period changes.
        View leavePage = list.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("2024-05-09·周四", ((TextView) leavePage.findViewById(R.id.tv_time_info_date)).getText().toString());
        assertEquals("请假 4小时0分钟", ((TextView) leavePage.findViewById(R.id.tv_time_info_length)).getText().toString());

        File png = new File(PathUtils.getExternalAppCachePath(), "temp_print.png");
        // A directory at the file's path makes the first export fail, and the test checks that the
        // failure shows no toast.
        png.mkdirs();
        list.findViewById(R.id.print).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yn_yes).performClick();
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
        // With the directory gone, the second export can write the file.
        png.delete();
        list.findViewById(R.id.print).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yn_yes).performClick();
        idle();
        assertEquals("导出成功，请进入图库查看", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(PathUtils.getExternalAppCachePath(), "temp_print.png").length() > 0);

        list.findViewById(R.id.the_left).performClick();
        idle();
        assertEquals("04.01 — 04.30", text(list, R.id.data));
        // April's only record, on the 30th, is a WORK record, so the leave list is empty.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) leavePage.findViewById(R.id.time_list_recycler)).getChildCount());
    }
}
