/*
 * Drives the shift-plan calendar. Days are tapped by computing a cell's centre on the month grid.
 * Plans are seeded and read through DB.planDao() by day, and shifts are set from the type list.
 * The tests cover opening from home, setting one day's shift, marking several days and setting
 * them at once, clearing a day or marked days, and exporting the month as an image.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class PlanTest extends AppTest {

    /** Local midnight of the given day of the current month. */
    private static long day(int day) {
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), day, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static void addPlan(int day, long typeId) {
        PlanBean bean = new PlanBean();
        bean.setTypeId(typeId);
        bean.setTime(day(day) + "");
        DB.planDao().insert(bean);
    }

    /** Taps a day of the shown (current) month on the month grid. */
    private static void tapDay(PlanActivity plan, int day) {
        View grid = ((CalendarView) plan.findViewById(R.id.calendarView)).getChildAt(1);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Blank cells before the 1st, with weeks starting on Sunday: 0 for a Sunday start, 3 for a
        // Wednesday.
        int leading = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Weeks needed, rounded up: a 31-day month starting on a Wednesday gives (3 + 31 + 6) / 7
        // = 5 rows.
        int rows = (leading + c.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        int index = leading + day - 1;
        // Centre of the cell; with 3 leading blanks, day 2 is index 4, which is column 4 of row 0.
        float x = (index % 7 + 0.5f) * grid.getWidth() / 7, y = (index / 7 + 0.5f) * grid.getHeight() / rows;
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static String shown(PlanActivity plan, int id) {
        return ((TextView) plan.findViewById(id)).getText().toString();
    }

    private static void pickType(PlanActivity plan, int position) {
        tap(plan.findViewById(R.id.plan_edit));
        // plan_edit shows the type list. The asserts show a row's position is the type id minus
        // one, so position 4 is type 5.
        tap(((RecyclerView) plan.findViewById(R.id.plan_type_list)).getChildAt(position));
    }

    private static List<PlanBean> plans(int day) {
        // Runs from midnight to the day's last millisecond, 86399999 ms later.
        return DB.planDao().selectFromTime(new java.util.Date(day(day)), new java.util.Date(day(day) + 86399999));
    }

    @Test
    public void homeOpensMonthWithDayShifts() {
        addPlan(2, 2);
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.plan));
        PlanActivity plan = start(PlanActivity.class, nextStarted());
        tapDay(plan, 2);
        // Type 2 reads as the morning shift, and a day without a plan reads as 无班次.
        assertEquals("早班", shown(plan, R.id.plan_type));
        tapDay(plan, 3);
        assertEquals("无班次", shown(plan, R.id.plan_type));
        String month = shown(plan, R.id.tv_month_day);
        tap(plan.findViewById(R.id.calendar_right));
        tap(plan.findViewById(R.id.calendar_left));
        tap(plan.findViewById(R.id.calendar_left));
        // Right, then left twice, lands one month back, so the title differs.
        assertTrue(!month.equals(shown(plan, R.id.tv_month_day)));
    }

    @Test
    public void pickingTypeGivesSelectedDayShift() {
        PlanActivity plan = start(PlanActivity.class);
        tapDay(plan, 5);
        pickType(plan, 4);
        assertEquals(5, plans(5).get(0).getTypeId());
        assertEquals("休息", shown(plan, R.id.plan_type));
    }

    @Test
    public void markedDaysGetOneShift() {
        addPlan(7, 1);
        PlanActivity plan = start(PlanActivity.class);
        tap(plan.findViewById(R.id.plan_edit));
        // plan_type_edits switches taps from selecting one day to marking days.
        tap(plan.findViewById(R.id.plan_type_edits));
        tapDay(plan, 6);
        tapDay(plan, 7);
        tapDay(plan, 8);
        // The second tap unmarks day 8, so that day gets no plan.
        tapDay(plan, 8);
        tap(((RecyclerView) plan.findViewById(R.id.plan_type_list)).getChildAt(2));
        assertEquals(3, plans(6).get(0).getTypeId());
        assertEquals(3, plans(7).get(0).getTypeId());
        // The existing plan on day 7 is replaced, not joined by a second one.
        assertEquals(1, plans(7).size());
        assertTrue(plans(8).isEmpty());
    }

    @Test
    public void clearingRemovesDayShiftOrMarkedDays() {
        addPlan(4, 1);
        addPlan(9, 2);
        addPlan(10, 3);
        PlanActivity plan = start(PlanActivity.class);
        tapDay(plan, 4);
        tap(plan.findViewById(R.id.plan_type_del));
        assertTrue(plans(4).isEmpty());
        assertEquals("无班次", shown(plan, R.id.plan_type));
        tap(plan.findViewById(R.id.plan_type_edits));
        tapDay(plan, 9);
        // In marking mode the delete clears only the marked days, so day 10 keeps its plan.
        tap(plan.findViewById(R.id.plan_type_del));
        assertTrue(plans(9).isEmpty());
        assertEquals(1, plans(10).size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void exportSavesMonthImage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PlanActivity plan = start(PlanActivity.class);
        File png = new File(PathUtils.getExternalAppCachePath(), "plan.png");
        // A directory at the image path makes the first export fail, and no toast is expected
        // then.
        png.mkdirs();
        tap(plan.findViewById(R.id.tv_checkout));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yn_yes).performClick();
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
        // With the directory removed, the export can write the file.
        png.delete();
        tap(plan.findViewById(R.id.tv_checkout));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yn_yes).performClick();
        idle();
        assertEquals("导出成功，请进入图库查看", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(PathUtils.getExternalAppCachePath(), "plan.png").length() > 0);
    }
}
