/*
 * Checks the settings screen reached from MainActivity. The salary and pay-period rows show stored
 * values, each row opens its screen, and with ads flagged on, the clean-mode switch stays off and
 * offers login. Screens are matched by class-name suffix.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppTest {

    @Test
    public void settingsShowSalaryAndPeriodOpenTheirScreensAndCleanModeStaysBehindVip() {
        // Clean mode is tried with ads flagged on, which is the case where it must not switch on
        // directly.
        SPStaticUtils.put("is_open_ad", true);
        SalaryUtils.setSalary("6000");
        // The from=set extra makes MainActivity start SettingActivity at once, and the next line
        // consumes that start.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("from", "set"));
        assertTrue(nextStarted().getComponent().getClassName().endsWith(".SettingActivity"));
        // A stored checking value of 5 shows the pay period as the 5th to the 4th of the next
        // month.
        SaveShare.saveValue(main, "checking", "5");
        main.findViewById(R.id.ll_setting).performClick();
        idle();
        SettingActivity settings = start(SettingActivity.class, nextStarted());
        assertEquals("6000.00", ((TextView) settings.findViewById(R.id.tv_salary)).getText().toString());
        assertEquals("5号-次月4号", ((TextView) settings.findViewById(R.id.tv_check)).getText().toString());

        int[] rows = {R.id.rl_theme, R.id.wodecaoke, R.id.clocing_in, R.id.rl_bg_set, R.id.rl_remind_set};
        String[] screens = {"SettingThemeActivity", "SalaryActivity", "CheckingActivity", "BgSetActivity", "RemindSetActivity"};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            idle();
            assertTrue(screens[i], nextStarted().getComponent().getClassName().endsWith("." + screens[i]));
        }

        SwitchCompat cleanMode = settings.findViewById(R.id.switch_clean_mode);
        cleanMode.performClick();
        idle();
        // The tap leaves the switch and both stored flags unchanged and opens a dialog instead.
        assertFalse(cleanMode.isChecked());
        assertFalse(SPStaticUtils.getBoolean("clean_mode_open"));
        assertTrue(SPStaticUtils.getBoolean("is_open_ad"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt_clean_mode_open).performClick();
        idle();
        Intent next = nextStarted();
        // The dialog's open button leads to UserLoginActivity.
        assertTrue(next.getComponent().getClassName().endsWith(".UserLoginActivity"));
    }
}
