/*
 * Checks that a theme picked in SettingThemeActivity is stored and applied the next time
 * MainActivity starts: the first tab's text and the v_tag strip take the theme colour. Red starts
 * checked, and the test ends by switching back to red.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;

import org.junit.Test;

public class ThemeTest extends AppTest {

    @Test
    public void blueThemeRecoloursHomeHeaderAndTabsAfterTheNextStart() {
        SettingThemeActivity theme = start(SettingThemeActivity.class);
        assertEquals(View.VISIBLE, theme.findViewById(R.id.iv_checked_red).getVisibility());
        theme.findViewById(R.id.rl_theme_blue).performClick();
        idle();
        assertEquals(View.VISIBLE, theme.findViewById(R.id.iv_checked_blue).getVisibility());
        assertEquals(View.INVISIBLE, theme.findViewById(R.id.iv_checked_red).getVisibility());

        // The colour is read from resources, so the assertions follow the resource values.
        int blue = theme.getResources().getColor(R.color.color_theme_blue);
        MainActivity main = start(MainActivity.class);
        assertEquals(blue, ((TextView) main.findViewById(R.id.tv_tab1)).getCurrentTextColor());
        assertEquals(blue, ((ColorDrawable) main.findViewById(R.id.v_tag).getBackground()).getColor());

        // Switching back to red, a new MainActivity takes red again, so the theme is read on each
        // start.
        start(SettingThemeActivity.class).findViewById(R.id.rl_theme_red).performClick();
        idle();
        main = start(MainActivity.class);
        assertEquals(theme.getResources().getColor(R.color.color_theme_red),
                ((TextView) main.findViewById(R.id.tv_tab1)).getCurrentTextColor());
    }
}
