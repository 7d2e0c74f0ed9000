/*
 * Drives first-launch setup. With isStartState set, SplashActivity opens StartActivity, whose form
 * takes the monthly salary, working days and daily hours, shows the derived hourly rate and saves
 * on appinfo_next. The other tests cover stepping the days from an empty field and both skip
 * routes, which reach MainActivity without storing the typed salary.
 */
package com.example.a14409.overtimerecord.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.ui.activity.SplashActivity;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FirstRunTest extends AppTest {

    private static String money(String key) {
        // Uses plain strings so the stored scale shows, for example 40.91 rather than a double.
        return SalaryUtils.getNumber(key).toPlainString();
    }

    private static StartActivity firstLaunch() {
        // This flag marks the launch as the first. Without it the splash goes to MainActivity, as
        // StartTest shows.
        SPStaticUtils.put("isStartState", true);
        start(SplashActivity.class);
        Intent next = nextStarted();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        return start(StartActivity.class, next);
    }

    @Test
    public void firstLaunchSavesSalaryDaysHoursAndRates() {
        StartActivity setup = firstLaunch();
        setup.findViewById(R.id.appinfo_next).performClick();
        // With no salary entered, next is refused and a toast asks for a valid salary.
        assertEquals("请输入正确的月工资", ShadowToast.getTextOfLatestToast());

        ((TextView) setup.findViewById(R.id.appinfo_money)).setText("6000");
        // one tap a frame: the bound click listeners ignore a second tap in the same frame
        for (int button : new int[]{R.id.appinfo_days_jia, R.id.iv_daily_worktime_add, R.id.iv_daily_worktime_add}) {
            setup.findViewById(button).performClick(); // 21.75 -> 22 days, 8 -> 9 -> 10 hours
            idle();
        }
        // 6000 / 22 = 272.73, / 10 hours = 27.27 an hour
        assertEquals("27.27", ((TextView) setup.findViewById(R.id.appinfo_hour_money)).getText().toString());
        setup.findViewById(R.id.appinfo_next).performClick();
        idle();

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(6000, SalaryUtils.getSalary().doubleValue(), 0);
        // Days are stored as a float and hours as the string "10".
        assertEquals(22f, SalaryUtils.getWorkDay(), 0);
        assertEquals("10", SalaryUtils.getDailyWorkTime());
        assertEquals("27.27", SalaryUtils.getHourSalary().toPlainString());
        // 1.5, 2 and 3 times the hourly rate from salary, days and the daily hours
        assertEquals("40.91", money("WEEKEND_money"));
        assertEquals("54.54", money("SUNDAY_money"));
        assertEquals("81.81", money("FESTIVAL_money"));
        // The pay period is saved as starting on day 1 by default.
        assertEquals("1", SaveShare.getValue(setup, "checking"));
    }

    @Test
    public void clearedDaysStepFromNothing() {
        StartActivity setup = firstLaunch();
        TextView days = setup.findViewById(R.id.appinfo_days);
        days.setText("");
        setup.findViewById(R.id.appinfo_days_jian).performClick();
        idle();
        // Minus on an empty field leaves it empty, while plus treats empty as zero and gives 1.
        assertEquals("", days.getText().toString());
        setup.findViewById(R.id.appinfo_days_jia).performClick();
        assertEquals("1", days.getText().toString());
    }

    @Test
    public void bothSkipsLeaveWithoutSavingTheSalary() {
        StartActivity setup = firstLaunch();
        ((TextView) setup.findViewById(R.id.appinfo_money)).setText("6000");
        // tv_skip leaves at once and finishes the setup screen.
        setup.findViewById(R.id.tv_skip).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(setup.isFinishing());

        setup = start(StartActivity.class);
        // start_skip opens a confirmation dialog instead of leaving, and its cv_open button
        // leaves.
        setup.findViewById(R.id.start_skip).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cv_open).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(setup.isFinishing());
        // A signum of 0 shows that the typed 6000 was dropped on both routes.
        assertEquals(0, SalaryUtils.getSalary().signum());
    }
}
