/*
 * Drives everyday sync for a logged-in user against a local records server. Each test starts the
 * server, fixes today at midnight and writes login state into the preferences that AppTest
 * empties. The tests then use the real screens to save, edit or delete rows, wait on the looper
 * with idleUntil, and read the server back through SyncTest's call and rows helpers. They compare
 * server row counts with local Version and LastVersion values. Deletes made while the server is
 * down are checked again after the app's start-up code runs.
 */
package com.example.a14409.overtimerecord.http;

import static com.example.a14409.overtimerecord.http.SyncTest.call;
import static com.example.a14409.overtimerecord.http.SyncTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.ui.activity.AddOverTimeActivty;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.ui.activity.PlanActivity;
import com.example.a14409.overtimerecord.ui.activity.PlanTypeEditActivity;
import com.example.a14409.overtimerecord.ui.activity.RecordActivity;
import com.example.a14409.overtimerecord.ui.activity.TimeMonthInfoListActivity;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.MySDK;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.UploadManager;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.example.recordsapi.RecordsServer;
import com.haibin.calendarview.CalendarView;
import com.snmi.login.ui.utils.SharedPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Calendar;

/** Everyday sync with a logged-in user: saves, deletes and the queue sent at the next start. */
public class EverydaySyncTest extends AppTest {
    RecordsServer server;
    /**
     * Set to midnight in up(), so its millis match the day stamps the app stores.
     */
    final Calendar today = Calendar.getInstance();
    String day;

    @Before
    public void up() throws Exception {
        // The port must match SyncTest.SERVER, because the call and rows helpers use that address.
        server = RecordsServer.start(18765);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        day = DateUtils.l2s(today.getTimeInMillis(), "yyyy-MM-dd");
        // Logs in u3 through the login library's preferences and sets the user-info and
        // initUploadOrDownload flags, so no first-login sync runs in these tests.
        SharedPUtils.setUserSuccess(Utils.getApp(), true);
        SharedPUtils.setUserLogin(Utils.getApp(), "name", "token", "icon", "0", "u3");
        SPUtils.getInstance().put(UserUtils.sp_buildUserInfoSuccess, true);
        SPUtils.getInstance().put("initUploadOrDownload", true);
    }

    @After
    public void down() {
        server.stop();
    }

    private String span() {
        // Limits server list queries to today for user u3.
        return "?UserId=u3&startTime=" + day + "&endTime=" + day;
    }

    /** Taps today on PlanActivity's month grid. */
    private void tapToday(PlanActivity plan) {
        // The arithmetic assumes a Sunday-first grid: if the month starts on a Wednesday (offset
        // 3) and today is the 10th, index is 12, which is row 1 and column 5. A 31-day month then
        // has (3+31+6)/7 = 5 rows.
        View grid = ((CalendarView) plan.findViewById(R.id.calendarView)).getChildAt(1);
        Calendar c = (Calendar) today.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int index = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + today.get(Calendar.DAY_OF_MONTH) - 1;
        int rows = (c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + c.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        float x = (index % 7 + 0.5f) * grid.getWidth() / 7, y = (index / 7 + 0.5f) * grid.getHeight() / rows;
        // A down and up at the same point is what the grid reads as a tap on that cell.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Lets the home tab's reload from the server (a background request) finish before the next tap. */
    private static void letReloadFinish() throws InterruptedException {
        // Each pass sleeps 50 ms of real time for the background request, then advances the looper
        // one second; twenty passes give about 1 s of wall time.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    @Test
    public void savesReachTheServerAndMarkTheRowsSent() throws Exception {
        // The controller is kept so the home screen can be paused and resumed later.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        letReloadFinish();
        for (int i = 0; i < 2; i++) {
            // The first pass opens a new record, and the second reopens today's saved record from
            // the home tab.
            main.findViewById(i == 0 ? R.id.btn_overtime_record : R.id.overtime_text_rel).performClick();
            AddOverTimeActivty add = start(AddOverTimeActivty.class, nextStarted());
            add.findViewById(R.id.btn_save).performClick();
            idleUntil(add::isFinishing);
            // Copies i because the lambda below needs an effectively final value.
            int saved = i + 1;
            // After the first save one row has LastVersion 1; the second save edits that same row,
            // so there is still one row, now at LastVersion 2.
            idleUntil(() -> DB.overtimeDao().select().size() == 1 && DB.overtimeDao().select().get(0).getLastVersion() == saved);
            // Resuming reruns the home tab's reload before the next pass.
            home.pause().resume();
            letReloadFinish();
        }
        PlanTypeEditActivity edit = start(PlanTypeEditActivity.class);
        ((EditText) edit.findViewById(R.id.input)).setText("值班");
        edit.findViewById(R.id.edit_save).performClick();
        idleUntil(edit::isFinishing);
        // One server type row, and the local custom type at Version 1 and LastVersion 1.
        assertEquals("1 1/1", rows("/api/PlanType/GetPlanTypeList?UserId=u3") + " "
                + DB.planDao().typesCustom().get(0).getVersion() + "/" + DB.planDao().typesCustom().get(0).getLastVersion());
        PlanActivity plan = start(PlanActivity.class);
        plan.findViewById(R.id.plan_edit).performClick();
        RecyclerView types = plan.findViewById(R.id.plan_type_list);
        // Waits until the type list has at least four children, then taps the fourth; the plan row
        // this creates locally must also reach the server.
        idleUntil(() -> types.getChildCount() > 3);
        types.getChildAt(3).performClick();
        idleUntil(() -> DB.planDao().select().size() > 0);
        idle();

        Overtime overtime = DB.overtimeDao().select().get(0);
        // One server overtime row whose Version is 2, matching the local row's Version and
        // LastVersion after two saves.
        assertEquals("1 2 2/2", rows("/api/Overtime/GetOvertimeList" + span()) + " "
                + call("/api/Overtime/GetOvertimeList" + span(), null).getAsJsonObject("Data").getAsJsonArray("rows").get(0).getAsJsonObject().get("Version")
                + " " + overtime.getVersion() + "/" + overtime.getLastVersion());
        assertEquals("1 1 1", rows("/api/Plan/GetPlanList" + span()) + " " + DB.planDao().select().size() + " " + DB.planDao().select().get(0).getLastVersion());
    }

    @Test
    public void deletesWaitForTheServerAndGoAtTheNextStart() throws Exception {
        // With the server down, none of the rows inserted below, nor the deletes that follow, can
        // reach it.
        server.stop();
        Overtime overtime = new Overtime();
        overtime.setDate(today.getTimeInMillis() + "");
        overtime.setHour(2);
        // Gives the local overtime a server-side ID, so the delete has a server row to name.
        overtime.setOvertime_ID("ot-1");
        DB.overtimeDao().insert(overtime);
        PlanBean planBean = new PlanBean();
        planBean.setTypeId(2);
        planBean.setTime(today.getTimeInMillis() + "");
        DB.planDao().insert(planBean);
        HourlyWorkBean work = new HourlyWorkBean();
        work.setTime(today.getTimeInMillis() + "");
        work.setPrice(new BigDecimal("20"));
        work.setWorkTime(3);
        work.setVersion(1);
        DB.workDao().insert(work);
        PriceTypeBean price = new PriceTypeBean("餐补");
        price.setCategory("1");
        price.setPrice("30");
        price.setVersion(1);
        DB.priceTypeDao().insert(price);
        PlanType type = new PlanType();
        type.setName("值班");
        type.setCanDel(true);
        type.setVersion(1);
        DB.planDao().insertType(type);

        MainActivity main = start(MainActivity.class);
        letReloadFinish();
        main.findViewById(R.id.overtime_text_rel).performClick();
        AddOverTimeActivty add = start(AddOverTimeActivty.class, nextStarted());
        add.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(add::isFinishing);
        PlanActivity plan = start(PlanActivity.class);
        plan.findViewById(R.id.plan_type_edits).performClick();
        idle();
        tapToday(plan);
        // the server comes back, still holding the day's overtime and plan
        server = RecordsServer.start(18765);
        call("/api/Overtime/AddOvertime", "{\"UserId\":\"u3\",\"date\":\"" + day + "\",\"hour\":2,\"Version\":1}");
        call("/api/Plan/SetPlan", "{\"UserId\":\"u3\",\"time\":\"" + day + "\",\"typeId\":2}");
        // Deletes the plan tapped on today's cell while the server is up; the wait ends only once
        // the local row is gone.
        plan.findViewById(R.id.plan_type_del).performClick();
        idleUntil(() -> DB.planDao().select().isEmpty());

        for (int i = 0; i < 2; i++) {
            // Runs the app's start-up code twice; the assertion below still finds one row per
            // table, so a second start does not send the rows again.
            MySDK.initSdk();
            idleUntil(() -> DB.priceTypeDao().select().get(0).getLastVersion() == 1 && DB.workDao().select().get(0).getLastVersion() == 1
                    && DB.planDao().typesCustom().get(0).getLastVersion() == 1);
            idle();
        }
        // Overtime and plan are gone from the server, while the work, price and custom-type rows
        // each arrived once, and the queued overtime deletes list is empty.
        assertEquals("0 0 1 1 1 []", rows("/api/Overtime/GetOvertimeList" + span()) + " " + rows("/api/Plan/GetPlanList" + span())
                + " " + rows("/api/HourlyWork/GetHourlyWorkList" + span()) + " " + rows("/api/PriceType/GetPriceTypeList?UserId=u3")
                + " " + rows("/api/PlanType/GetPlanTypeList?UserId=u3")
                + " " + UploadManager.getStringList(Utils.getApp(), "overTime"));
    }

    @Test
    public void periodShowsTheServerRecordsWithTheirDays() throws Exception {
        // The server stores the day as yyyy-MM-dd, and the record screen must turn it into a local
        // row.
        call("/api/Overtime/AddOvertime", "{\"UserId\":\"u3\",\"date\":\"" + day + "\",\"hour\":2,\"type\":\"WORK\",\"Version\":1}");
        RecordActivity record = start(RecordActivity.class);
        idleUntil(() -> record.findViewById(R.id.weekly_date) != null);

        long at = today.getTimeInMillis();
        assertEquals(DateUtils.l2s(at, "MM/dd") + DateUtils.weekStr(at), ((TextView) record.findViewById(R.id.weekly_date)).getText().toString());
        Overtime kept = DB.overtimeDao().select().get(0);
        // The pulled row's date is today's midnight millis, its hour is 2, and it is the only row.
        assertEquals(at + " 2 1", kept.getDate() + " " + kept.getHour() + " " + DB.overtimeDao().size());
    }

    @Test
    public void periodListPutsTheLaterServerDayFirst() throws Exception {
        // Sets the same value that login sends as AttendanceSplit to 1.
        SaveShare.saveValue(Utils.getApp(), "checking", "1");
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        String day1 = DateUtils.l2s(first.getTimeInMillis(), "yyyy-MM-dd");
        String day2 = DateUtils.l2s(first.getTimeInMillis() + 86400000L, "yyyy-MM-dd");
        call("/api/Overtime/AddOvertime", "{\"UserId\":\"u3\",\"date\":\"" + day1 + "\",\"hour\":1,\"type\":\"WORK\",\"Version\":1}");
        call("/api/Overtime/AddOvertime", "{\"UserId\":\"u3\",\"date\":\"" + day2 + "\",\"hour\":2,\"type\":\"WORK\",\"Version\":1}");
        TimeMonthInfoListActivity list = start(TimeMonthInfoListActivity.class);
        idleUntil(() -> list.findViewById(R.id.tv_time_info_date) != null);
        // Day two's header must come first, since the list puts the later day on top.
        assertTrue(((TextView) list.findViewById(R.id.tv_time_info_date)).getText().toString().startsWith(day2));
    }
}
