/*
 * Checks the more-settings screen. While logged out the logout row is hidden, the three agreement
 * rows open their web addresses, and the ad row only shows a toast. Then, once for logout and once
 * for account deletion, it logs in through the Mine tab and stores a record, a blue theme and a
 * 1.8 weekend multiple. It confirms the dialog and expects all of these back to their defaults.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.snmi.login.ui.utils.SharedPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MoreSettingsTest extends AppTest {

    @Test
    public void logoutAndAccountDeletionWipeRecordsAndSettings() throws Exception {
        MainActivity main = start(MainActivity.class);
        MoreSettingActivity more = start(MoreSettingActivity.class);
        assertEquals(View.GONE, more.findViewById(R.id.login_out).getVisibility());
        // rows and urls are paired by index.
        int[] rows = {R.id.user_service, R.id.privacy_service, R.id.rl_ipc};
        String[] urls = {"https://agreement.example/user.html", "https://agreement.example/privacy.html", "https://beian.miit.gov.cn/"};
        for (int i = 0; i < rows.length; i++) {
            more.findViewById(rows[i]).performClick();
            idle();
            assertEquals(urls[i], nextStarted().getStringExtra("url"));
        }
        more.findViewById(R.id.rl_ad_set).performClick();
        idle();
        assertEquals("暂无广告设置", ShadowToast.getTextOfLatestToast());

        // Each pair is the row that opens the confirm dialog and that dialog's confirm button.
        for (int[] ids : new int[][]{{R.id.login_out, R.id.bt_left}, {R.id.rl_delete_user, R.id.bt_left}}) {
            testLogin(main);
            Overtime overtime = new Overtime();
            overtime.setDate("1700000000000");
            DB.overtimeDao().insert(overtime);
            SPStaticUtils.put(Constents.theme_set, Constents.theme_blue);
            SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMultipleKey(), "1.8");

            more = start(MoreSettingActivity.class);
            more.findViewById(ids[0]).performClick();
            idle();
            // The latest dialog is the confirm dialog the row just opened.
            ShadowDialog.getLatestDialog().findViewById(ids[1]).performClick();
            idle();
            assertTrue(more.isFinishing());
            assertFalse(SharedPUtils.getUserSuccess(main));
            assertEquals(0, DB.overtimeDao().select().size());
            // Reading with red as the default passes whether the theme key was removed or set to
            // red.
            assertEquals(Constents.theme_red, SPStaticUtils.getString(Constents.theme_set, Constents.theme_red));
            assertEquals("1.50", SalaryUtils.getNumber(Constents.OverTime.WEEKEND.getMultipleKey()).toString());
            assertTrue(SPStaticUtils.getBoolean("KEY_IS_SHOW_PRIVACYDIALOG"));
        }
    }

    /** Logs in through the Mine tab's test login. */
    private static void testLogin(MainActivity main) throws InterruptedException {
        // The test login field sits on the Mine tab, ll_tab5, so that tab must be shown first.
        tapTab(main, R.id.ll_tab5);
        ((EditText) main.findViewById(R.id.et_test_login)).setText("u42");
        main.findViewById(R.id.tv_test_login).performClick();
        idle();
        // A successful test login shows "name" as the user name.
        assertEquals("name", ((TextView) main.findViewById(R.id.userName)).getText().toString());
    }

    /** Taps a bottom tab as a person would: not within the tab bar's half-second guard against double taps. */
    private static void tapTab(MainActivity main, int tab) throws InterruptedException {
        // 600 ms clears the bar's 500 ms guard between taps.
        Thread.sleep(600);
        main.findViewById(tab).performClick();
        idle();
    }
}
