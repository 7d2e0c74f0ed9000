/*
 * Checks later launches: SplashActivity forwards only to MainActivity, which shows the overtime
 * fragment first, and each bottom tab swaps the fragment in mContentFrame. A from extra, or a VIEW
 * deep link whose last path segment becomes the from extra, reaches MainActivity once. There it
 * picks a tab or opens a further screen.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.fragment.FindFragment;
import com.example.a14409.overtimerecord.ui.fragment.HourWorkFragment;
import com.example.a14409.overtimerecord.ui.fragment.MyFragment;
import com.example.a14409.overtimerecord.ui.fragment.OvertimeFragment;

import org.junit.Test;

/** The start of a later launch; the first launch's setup is FirstRunTest's. */
public class StartTest extends AppTest {

    /**
     * Returns whichever fragment currently fills the content frame.
     */
    private static Fragment shownTab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.mContentFrame);
    }

    @Test
    public void laterLaunchOpensHomeTabAndEachTabOpens() throws InterruptedException {
        start(SplashActivity.class);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A null shows that the splash started exactly one screen.
        assertNull(nextStarted());

        MainActivity main = start(MainActivity.class, next);
        assertTrue(shownTab(main) instanceof OvertimeFragment);
        // The tabs are visited out of order and end on tab1, so the return to the home fragment is
        // checked too.
        int[] tabs = {R.id.ll_tab2, R.id.ll_tab4, R.id.ll_tab5, R.id.ll_tab1};
        Class<?>[] fragments = {HourWorkFragment.class, FindFragment.class, MyFragment.class, OvertimeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            Thread.sleep(600); // MainActivity ignores taps on the bar closer than 500 ms
            main.findViewById(tabs[i]).performClick();
            idle();
            assertTrue(fragments[i].isInstance(shownTab(main)));
        }
    }

    @Test
    public void pageFromExtraOrDeepLinkIsReachedOnce() {
        Intent hourWork = new Intent().putExtra("from", "hourWork");
        start(SplashActivity.class, hourWork);
        MainActivity main = start(MainActivity.class, nextStarted());
        assertNull(nextStarted());
        // The hourWork extra opens the hour-work tab instead of home and starts nothing more.
        assertTrue(shownTab(main) instanceof HourWorkFragment);

        String[][] links = {{"statistics", StatisticsActivity.class.getName()}, {"calendar", CalendarActivity.class.getName()},
                {"planlist", PlanActivity.class.getName()}, {"weekreport", RecordActivity.class.getName()}};
        for (String[] link : links) {
            start(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("overtimerecord://app/" + link[0])));
            Intent toMain = nextStarted();
            // The link's path segment is passed through unchanged as the from value.
            assertEquals(link[0], toMain.getStringExtra("from"));
            assertNull(nextStarted());
            start(MainActivity.class, toMain);
            // MainActivity turns each value into a start of the matching screen.
            assertEquals(link[1], nextStarted().getComponent().getClassName());
        }
    }
}
