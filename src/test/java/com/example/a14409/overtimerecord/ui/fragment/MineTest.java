/*
 * Robolectric test of the mine tab in MainActivity: it checks the count of stored overtime days,
 * that each row starts its screen, and that the test-login field rejects an empty id and logs a
 * user in otherwise. Login state in SharedPUtils changes what the tab shows and where the login
 * row leads.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.snmi.login.ui.utils.SharedPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MineTest extends AppTest {

    @Test
    public void mineTabShowsCountOpensItsRowsAndTestLoginShowsTheUser() throws Exception {
        Overtime overtime = new Overtime();
        // The date is an epoch-milliseconds string.
        overtime.setDate("1700000000000");
        overtime.setType(Constents.OverTime_Type.WORK.name());
        DB.overtimeDao().insert(overtime);
        MainActivity main = start(MainActivity.class);
        tapTab(main, R.id.ll_tab5);
        // The day count loads asynchronously, so the test waits for it.
        idleUntil(() -> "1天".contentEquals(((TextView) main.findViewById(R.id.day_number)).getText()));
        assertEquals("1天", ((TextView) main.findViewById(R.id.day_number)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.unlogin_state).getVisibility());

        // The rows and screens arrays pair up by index; while logged out, both the login row and
        // the VIP row open UserLoginActivity.
        int[] rows = {R.id.clocing_in, R.id.wodecaoke, R.id.rl_weather, R.id.feedback, R.id.ksVideo_in,
                R.id.my_login_state, R.id.rl_vip_buy, R.id.rl_more_settting, R.id.iv_my_ring};
        String[] screens = {"CheckingActivity", "SalaryActivity", "WeatherActivity", "SuggestionActivity", "WebviewActivity",
                "UserLoginActivity", "UserLoginActivity", "MoreSettingActivity", "MessageActivity"};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            idle();
            Intent next = nextStarted();
            // The screen's name is the failure message, so a mismatch names the row at fault.
            assertTrue(screens[i], next.getComponent().getClassName().endsWith("." + screens[i]));
        }

        main.findViewById(R.id.tv_test_login).performClick();
        idle();
        // An empty user id gives a prompt toast and leaves the user logged out.
        assertEquals("请输入用户 userid", toast());
        assertTrue(!SharedPUtils.getUserSuccess(main));

        ((EditText) main.findViewById(R.id.et_test_login)).setText("u42");
        main.findViewById(R.id.tv_test_login).performClick();
        idle();
        assertEquals("u42", SharedPUtils.getUserLogin(main).getUserid());
        // After the test login, the tab shows the name "name" and hides the logged-out state.
        assertEquals("name", ((TextView) main.findViewById(R.id.userName)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.unlogin_state).getVisibility());
        // Once logged in, the login row opens EditeUserActivity instead of the login screen.
        main.findViewById(R.id.my_login_state).performClick();
        idle();
        assertTrue(nextStarted().getComponent().getClassName().endsWith(".EditeUserActivity"));
    }

    /** The text of the latest toast; the app's toast helper shows its text in its own view. */
    private static String toast() {
        // The app's toast puts its text in android.R.id.message inside its own view, so
        // getTextOfLatestToast cannot be used.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /** Taps a bottom tab as a person would: not within the tab bar's half-second guard against double taps. */
    private static void tapTab(MainActivity main, int tab) throws InterruptedException {
        // The 600 ms sleep is longer than the tab bar's 500 ms guard, so the tap is not dropped.
        Thread.sleep(600);
        main.findViewById(tab).performClick();
        idle();
    }
}
