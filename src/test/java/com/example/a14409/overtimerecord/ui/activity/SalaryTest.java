/*
 * Exercises the salary settings screen and how its values reach SalaryUtils, the database and the
 * home tab. Each test begins after the first-run screen has been skipped, so default values are in
 * place. Input goes through the app's own number keyboard by calling its action listener, and the
 * wheels are moved by scrolling. That way the screen's own key handling and picker callbacks
 * compute every derived field.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.SalarySetting;
import com.example.a14409.overtimerecord.ui.activity.start.StartActivity;
import com.example.a14409.overtimerecord.ui.view.WheelView;
import com.example.a14409.overtimerecord.utils.SalaryUtils;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Method;

public class SalaryTest extends AppTest {

    /** The first run as a user who skips the salary page: multiples 1.5, 2 and 3, period from the 1st. */
    @Before
    public void skipFirstRun() {
        start(StartActivity.class).findViewById(R.id.tv_skip).performClick();
        idle();
        // Consumes the MainActivity start that the skip fires, so the tests' own nextStarted calls
        // see only the starts they cause.
        nextStarted();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Focuses the field and presses 清空 and then the keys on the app's number keyboard. */
    private static void type(Activity screen, int field, String keys) throws Exception {
        screen.findViewById(field).requestFocus();
        // getOnKeyboardActionListener is protected on KeyboardView, so it is reached by
        // reflection.
        Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        KeyboardView.OnKeyboardActionListener keyboard =
                (KeyboardView.OnKeyboardActionListener) listener.invoke(screen.findViewById(R.id.keyboard_view));
        keyboard.onKey(-3, null);
        for (char key : keys.toCharArray()) {
            // Each char is sent as its code point, so '6' sends 54 and '.' sends 46, and the app's
            // key handler must map those codes.
            keyboard.onKey(key, null);
        }
    }

    private static void pick(Activity screen, int row, int wheelId, int index) {
        screen.findViewById(row).performClick();
        idle();
        WheelView wheel = screen.findViewById(wheelId);
        // The offset is index times the height of the first item in the wheel's first child. Index
        // 22 on the days wheel reads as 22 days, and index 9 on the hours wheel reads as 10小时.
        wheel.scrollTo(0, index * ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        idle();
        screen.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void salaryFromMineIsSavedAndHomePayFollows() throws Exception {
        MainActivity main = start(MainActivity.class);
        Thread.sleep(600); // MainActivity ignores taps on the bar closer than 500 ms
        main.findViewById(R.id.ll_tab5).performClick();
        idle();
        main.findViewById(R.id.wodecaoke).performClick();
        Intent next = nextStarted();
        assertEquals(SalaryActivity.class.getName(), next.getComponent().getClassName());

        SalaryActivity salary = start(SalaryActivity.class, next);
        type(salary, R.id.salary_edit, "6000");
        salary.findViewById(R.id.btn_save).performClick();
        idle();
        assertTrue(salary.isFinishing());
        // Saving writes the base salary that SalaryUtils reads back.
        assertEquals(6000, SalaryUtils.getSalary().doubleValue(), 0);
        SalarySetting row = DB.salarySettingDao().select().get(0);
        assertEquals("6000.0", row.getMonthBaseSalary());
        // Only the salary was typed, so the days keep the 21.75 default.
        assertEquals("21.75", row.getMonthAttendanceDay());
        Thread.sleep(600); // MainActivity ignores taps on the bar closer than 500 ms
        main.findViewById(R.id.ll_tab1).performClick();
        idle();
        // The home tab recomputes its income after the tab switch, so the test waits for the
        // two-decimal value.
        idleUntil(() -> "6000.00".equals(text(main, R.id.income_month)));
        assertEquals("6000.00", text(main, R.id.income_month));
    }

    @Test
    public void hourlyRateFollowsDaysHoursMultiplesAndOwnRate() throws Exception {
        SalaryActivity salary = start(SalaryActivity.class);
        type(salary, R.id.salary_edit, "6000");
        pick(salary, R.id.rl_salary_day, R.id.salary_days_wheel_view, 22);        // 22 days
        pick(salary, R.id.rl_daily_worktime, R.id.daily_worktime_wheel_view, 9);  // 10小时
        // 6000 / (22 × 10) = 27.27 an hour, times 1.5, 2 and 3
        assertEquals("小时工资（默认）=基本工资÷22天÷10小时", text(salary, R.id.tv_hourly_salary_info));
        // 6000 / 220 rounds to 27.27, and the multiples are taken from that rounded rate: 27.27 ×
        // 1.5 = 40.905 shows as 40.91, × 2 = 54.54 and × 3 = 81.81.
        assertEquals("40.91", text(salary, R.id.salary_sunday_money));
        assertEquals("54.54", text(salary, R.id.salary_weekend_money));
        assertEquals("81.81", text(salary, R.id.salary_festival_money));

        type(salary, R.id.salary_festival_multiple, "2.5");
        // 27.27 × 2.5 = 68.175, which shows as 68.18.
        assertEquals("68.18", text(salary, R.id.salary_festival_money));
        type(salary, R.id.salary_weekend_money, "60");
        // Typing a money field derives its multiple the other way: 60 / 27.27 ≈ 2.2002, shown as
        // 2.20.
        assertEquals("2.20", text(salary, R.id.salary_weekend_multiple));
        type(salary, R.id.salary_hour_money, "45");
        salary.findViewById(R.id.btn_save).performClick();
        idle();

        assertEquals("27.27", SalaryUtils.getHourSalary().toPlainString());
        // The 1.5× value is stored under WEEKEND_money, and the amount typed into
        // salary_weekend_money is stored under SUNDAY_money.
        assertEquals("40.91", SalaryUtils.getNumber("WEEKEND_money").toPlainString());
        assertEquals("60.00", SalaryUtils.getNumber("SUNDAY_money").toPlainString());
        assertEquals("68.18", SalaryUtils.getNumber("FESTIVAL_money").toPlainString());
        // The typed hourly rate is kept apart from the derived 27.27, which does not change.
        assertEquals("45.00", SalaryUtils.getHourMoney().toPlainString());

        SalaryActivity again = start(SalaryActivity.class);
        // A new screen reads back the saved days, hours, multiple and own rate.
        assertEquals("22.00", text(again, R.id.salary_days));
        assertEquals("10小时", text(again, R.id.tv_daily_worktime));
        assertEquals("2.20", text(again, R.id.salary_weekend_multiple));
        assertEquals("45.00", text(again, R.id.salary_hour_money));
    }
}
