/*
 * Robolectric test of the overtime tab in MainActivity: it checks the period and month totals,
 * then steps the day card back and forward. The period start is set to today, so only today's
 * record counts toward the totals.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.utils.DBUtils;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;

import org.junit.Test;

import java.util.Calendar;

public class OvertimeFragmentTest extends AppTest {

    @Test
    public void totalsCountThisPeriodAndTheDayCardStepsByDay() {
        Calendar today = Calendar.getInstance();
        // The date is set to local midnight, so the record lands exactly on the day's start.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // the period starts today, so yesterday's record is shown but not counted
        SaveShare.saveValue(Utils.getApp(), "checking", "" + today.get(Calendar.DAY_OF_MONTH));
        // The salary is 5220 and the rate stored under "WEEKEND_money" is 45.
        SalaryUtils.setSalary("5220");
        SalaryUtils.setNumber("WEEKEND_money", "45");
        Overtime both = record(today.getTimeInMillis(), "ALL", 2);
        both.leaveHour = 1;
        // The figures asserted below match 2 × 45 + 10 subsidy = 100.00 for this record, and show
        // 1 leave hour with leaveHourMoney 2400 as −24.00.
        both.leaveHourMoney = 2400;
        DBUtils.insertOverTime(both);
        // Yesterday's 3-hour record matches 3 × 45 + 10 = 145.00, which the day card shows after
        // stepping back.
        DBUtils.insertOverTime(record(today.getTimeInMillis() - 86400000L, "WORK", 3));

        MainActivity main = start(MainActivity.class);
        // The month income is 5220 + 100 − 24 = 5296.00.
        assertEquals("100.00 5296.00 2.00H +100.00 -24.00", text(main, R.id.income) + " " + text(main, R.id.income_month)
                + " " + text(main, R.id.work_hour) + " " + text(main, R.id.money) + " " + text(main, R.id.leave_money));

        main.findViewById(R.id.triangle_left).performClick();
        idle();
        today.add(Calendar.DATE, -1);
        // The card's date is shown as a two-digit day of the month.
        assertEquals(String.format("%02d +145.00", today.get(Calendar.DATE)), text(main, R.id.tv_date1) + " " + text(main, R.id.money));
        main.findViewById(R.id.triangle_right).performClick();
        idle();
        // Stepping right returns to today's 100.00.
        assertEquals("+100.00", text(main, R.id.money));
    }

    private static Overtime record(long date, String type, int hours) {
        Overtime overtime = new Overtime();
        // The date is an epoch-milliseconds string, the form the app reads.
        overtime.date = date + "";
        overtime.type = type;
        overtime.hour = hours;
        // A 10 subsidy is added to each record's pay.
        overtime.priceSubsidy = "10";
        return overtime;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
