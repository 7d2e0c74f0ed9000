/*
 * Drives the add-record screen from the home tab and checks what reaches the database and the home
 * totals. settings fixes today at local midnight, starts the pay period today, and sets the salary
 * and the weekend and festival hourly rates that the expected amounts are built from. record
 * builds rows dated relative to today. pick, input and findList work the list and input dialogs
 * that the add screen opens.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.ui.view.WheelView;
import com.example.a14409.overtimerecord.utils.DBUtils;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

public class OvertimeRecordTest extends AppTest {

    /**
     * Shared by record and the expected dates; settings cuts it to midnight before each test.
     */
    private final Calendar today = Calendar.getInstance();

    @Before
    public void settings() {
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // the pay period starts today; 5220 a month is 30.00 an hour
        SaveShare.saveValue(Utils.getApp(), "checking", "" + today.get(Calendar.DAY_OF_MONTH));
        SalaryUtils.setSalary("5220");
        SalaryUtils.setNumber("WEEKEND_money", "45");
        SalaryUtils.setNumber("FESTIVAL_money", "90");
    }

    @Test
    public void overtimeIsSavedAndShownOnTheHomeTab() throws Exception {
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.btn_overtime_record));
        AddOverTimeActivty add = start(AddOverTimeActivty.class, nextStarted());
        tap(add.findViewById(R.id.choice_classes_spinner));
        // Row 1 of the shift list is the morning shift, stored as MORNING_SHIFT.
        pick(1);
        tap(add.findViewById(R.id.tv_overtime_spinner));
        // Row 2 of the overtime kind list is the festival rate, 90 an hour.
        pick(2);
        RecyclerView chips = add.findViewById(R.id.take_pop_list);
        // Chip 5 is 2 h 30 min, as the saved row shows.
        tap(chips.findViewHolderForAdapterPosition(5).itemView);
        tap(add.findViewById(R.id.money_subsidy));
        input("10");
        // 2.5 h × 90 + 10 subsidy = 235.00.
        assertEquals("早班 ¥235.00", text(add, R.id.choice_classes_spinner) + " " + text(add, R.id.money));

        tap(add.findViewById(R.id.btn_save));
        idleUntil(add::isFinishing);
        Overtime row = DB.overtimeDao().select().get(0);
        assertEquals("MORNING_SHIFT FESTIVAL WORK 2:30 10 " + today.getTimeInMillis(), row.classes + " " + row.multiple
                + " " + row.type + " " + row.hour + ":" + row.minute + " " + row.priceSubsidy + " " + row.date);
        idle();
        // Today's income is 235.00 and the month is 5220 + 235 = 5455.00, with 2.5 hours worked.
        assertEquals("235.00 5455.00 2.50H +235.00", text(main, R.id.income) + " " + text(main, R.id.income_month)
                + " " + text(main, R.id.work_hour) + " " + text(main, R.id.money));
    }

    @Test
    public void leaveOnAnOvertimeDayMakesOneRecordOfTypeAll() throws Exception {
        // A 2-hour overtime with subsidy 10 today; the home tab reads it as +100.00, which is 2 ×
        // 45 + 10.
        DBUtils.insertOverTime(record(0, "WORK", 2));
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.btn_leave_record));
        AddOverTimeActivty add = start(AddOverTimeActivty.class, nextStarted());
        tap(add.findViewById(R.id.record_type));
        // Row 1 of the leave kinds is sick leave, saved as SICK_LEAVE.
        pick(1);
        tap(add.findViewById(R.id.tv_record_money_one_hour));
        // Row 1 of the hourly-rate list gives 24.00 an hour.
        pick(1);
        tap(add.findViewById(R.id.tv_time_set_min));
        WheelView hours = add.findViewById(R.id.wheel_view_hour);
        // This sets the leave to 3 hours, so 3 × 24.00 = 72.00.
        hours.scrollTo(0, 3 * hours.getHeight());
        idle();
        assertEquals("病假 24.00元/小时 ¥72.00", text(add, R.id.record_type) + " "
                + text(add, R.id.tv_record_money_one_hour) + " " + text(add, R.id.record_money));

        tap(add.findViewById(R.id.btn_save));
        idleUntil(add::isFinishing);
        List<Overtime> rows = DB.overtimeDao().select();
        Overtime row = rows.get(0);
        // Leave on a day that already has overtime merges into that one row. Type ALL keeps the 2
        // overtime hours and adds 3 leave hours at 2400, which is 24.00 kept in hundredths.
        assertEquals("1 ALL 2 3 2400 SICK_LEAVE", rows.size() + " " + row.type + " " + row.hour + " "
                + row.leaveHour + " " + row.leaveHourMoney + " " + row.vacation);
        idle();
        assertEquals("+100.00 -72.00", text(main, R.id.money) + " " + text(main, R.id.leave_money));
    }

    @Test
    public void leaveTimeSurvivesSwitchingTabs() throws Exception {
        Overtime leave = record(0, "LEAVE", 0);
        leave.leaveHour = 4;
        DBUtils.insertOverTime(leave);
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.btn_overtime_record));
        AddOverTimeActivty add = start(AddOverTimeActivty.class, nextStarted());
        tap(add.findViewById(R.id.tv_type_leave));
        // The leave tab loads today's stored 4 leave hours rather than a default.
        assertEquals("4", text(add, R.id.choice_time_hour));
    }

    @Test
    public void editedRecordIsSavedAndDeletedRecordLeavesTheDay() throws Exception {
        DBUtils.insertOverTime(record(0, "WORK", 2));
        // Built with a controller instead of start, so the home screen can be paused and resumed
        // later.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = home.get();
        // Tapping today's overtime row opens the add screen on that record.
        tap(main.findViewById(R.id.overtime_text_rel));
        AddOverTimeActivty add = start(AddOverTimeActivty.class, nextStarted());
        tap(add.findViewById(R.id.money_subsidy));
        input("30");
        tap(add.findViewById(R.id.btn_save));
        idleUntil(add::isFinishing);
        idle();
        // Still one row; the money is 2 × 45 + 30 = 120.00.
        assertEquals("1 30 +120.00", DB.overtimeDao().size() + " " + DB.overtimeDao().select().get(0).priceSubsidy
                + " " + text(main, R.id.money));

        home.pause().resume();
        idle();
        tap(main.findViewById(R.id.overtime_text_rel));
        add = start(AddOverTimeActivty.class, nextStarted());
        tap(add.findViewById(R.id.btn_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(add::isFinishing);
        idle();
        assertEquals(0, DB.overtimeDao().size());
        assertEquals("0.00 " + View.VISIBLE, text(main, R.id.income) + " " + main.findViewById(R.id.yesterday_leave).getVisibility());
    }

    private Overtime record(int dayOffset, String type, int hours) {
        Overtime overtime = new Overtime();
        // dayOffset moves the date by whole 24-hour days from today's midnight.
        overtime.date = (today.getTimeInMillis() + dayOffset * 86400000L) + "";
        overtime.type = type;
        overtime.hour = hours;
        overtime.priceSubsidy = "10";
        return overtime;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a row of the list dialog on top. */
    private static void pick(int index) {
        idle();
        // Takes the first RecyclerView in the dialog window's view tree and clicks the item view
        // at that adapter position.
        findList(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
    }

    private static void input(String text) {
        // Expects the latest dialog to be the input dialog that the previous tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_input)).setText(text);
        dialog.findViewById(R.id.bt_input_ok).performClick();
        idle();
    }

    /**
     * Depth-first search for the first RecyclerView, or null if there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
