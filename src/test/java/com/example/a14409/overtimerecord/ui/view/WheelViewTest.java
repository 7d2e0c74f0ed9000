/*
 * For offsets 0 to 2, checks that WheelView scrolls one row down when position 1 is selected, and
 * that scrolling down three rows makes the listener report the index 4 with item "d", one more
 * than its list position 3.
 */
package com.example.a14409.overtimerecord.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.example.a14409.overtimerecord.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class WheelViewTest extends AppTest {

    @Test
    public void reportsListIndexPlusOneWhateverTheOffset() {
        for (int offset = 0; offset <= 2; offset++) {
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            WheelView wheel = new WheelView(screen);
            screen.setContentView(wheel);
            // The lambda can only write into an effectively final holder, so the one-slot array
            // carries the listener's answer out.
            final String[] picked = new String[1];
            wheel.setOffset(offset);
            wheel.setItems(Arrays.asList("a", "b", "c", "d", "e"));
            wheel.setSeletion(1);
            wheel.setOnWheelViewListener((selectedIndex, item) -> picked[0] = selectedIndex + item);
            idle();
            // The row height comes from the first row inside the wheel's first child, so expected
            // scroll positions are whole rows.
            int rowHeight = ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight();
            assertEquals(rowHeight * 1, wheel.getScrollY());

            wheel.scrollTo(0, rowHeight * 3);
            idle();
            assertEquals("4d", picked[0]);
        }
    }
}
