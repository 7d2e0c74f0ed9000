/*
 * Checks the pay-period start picker. After the first-run screen is skipped, the period starts on
 * the 1st. Scrolling the wheel nine rows down picks the 10th, which is saved under checking and
 * shapes the period text on the home tab and the statistics screen. The second test confirms
 * without scrolling and expects the shown day to be the one saved.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.activity.start.StartActivity;
import com.example.a14409.overtimerecord.ui.view.WheelView;
import com.example.a14409.overtimerecord.utils.SaveShare;

import org.junit.Test;

public class CheckingTest extends AppTest {

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedStartDayIsStoredAndPeriodsCountFromIt() throws InterruptedException {
        // the first run (skipped) starts the pay period on the 1st
        start(StartActivity.class).findViewById(R.id.tv_skip).performClick();
        idle();
        // Drops the screen the skip button launched, so the next nextStarted reads the launch from
        // the Mine tab.
        nextStarted();
        MainActivity main = start(MainActivity.class);
        Thread.sleep(600); // MainActivity ignores taps on the bar closer than 500 ms
        main.findViewById(R.id.ll_tab5).performClick();
        idle();
        main.findViewById(R.id.clocing_in).performClick();
        Intent next = nextStarted();
        assertEquals(CheckingActivity.class.getName(), next.getComponent().getClassName());

        CheckingActivity checking = start(CheckingActivity.class, next);
        assertEquals("1号-当月月底", text(checking, R.id.checking_in));
        WheelView wheel = checking.findViewById(R.id.checking_wheel_view);
        // Each wheel row has the height of the first item view, so nine rows down moves from day 1
        // to day 10.
        wheel.scrollTo(0, 9 * ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        idle();
        assertEquals("10号-次月9号", text(checking, R.id.checking_in));
        checking.findViewById(R.id.determine).performClick();
        idleUntil(checking::isFinishing);
        assertTrue(checking.isFinishing());
        assertEquals("10", SaveShare.getValue(checking, "checking"));

        Thread.sleep(600); // MainActivity ignores taps on the bar closer than 500 ms

        main.findViewById(R.id.ll_tab1).performClick();
        idle();
        // A start on the 10th gives periods from the 10th of one month to the 9th of the next,
        // shown as MM.10 — MM.09.
        assertTrue(text(main, R.id.checking_time), text(main, R.id.checking_time).matches("\\d\\d\\.10 — \\d\\d\\.09"));
        StatisticsActivity statistics = start(StatisticsActivity.class);
        assertTrue(text(statistics, R.id.data).matches("\\d\\d\\.10 — \\d\\d\\.09"));
    }

    @Test
    public void determineBeforeADayIsKnownDoesNotCrash() {
        CheckingActivity checking = start(CheckingActivity.class);
        checking.findViewById(R.id.determine).performClick();
        idle();
        // The saved value is the number before 号 in the shown text.
        assertEquals(text(checking, R.id.checking_in).split("号")[0], SaveShare.getValue(checking, "checking"));
    }
}
