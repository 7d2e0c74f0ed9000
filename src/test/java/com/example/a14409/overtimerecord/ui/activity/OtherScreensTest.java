/*
 * Smoke-checks four small screens. The about and year-account screens close from their back view,
 * and FragmentActivity shows the fragment whose class name arrives in the fname extra. The login
 * guide finishes either way, opening UserLoginActivity only from its login button.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.fragment.VidioFragment;

import org.junit.Test;

public class OtherScreensTest extends AppTest {

    @Test
    public void aboutYearAccountFragmentHostAndLoginGuide() {
        AsRegardsActivity about = start(AsRegardsActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.head_title)).getText().toString());
        about.findViewById(R.id.finish_head).performClick();
        assertTrue(about.isFinishing());
        YearAccountActivity year = start(YearAccountActivity.class);
        year.findViewById(R.id.finish_head).performClick();
        assertTrue(year.isFinishing());

        // fname carries VidioFragment's class name, and the fragment in R.id.fragment must be of
        // that class.
        FragmentActivity host = start(FragmentActivity.class, new Intent().putExtra("fname", VidioFragment.class.getName()));
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof VidioFragment);

        GuideLoginActivity guide = start(GuideLoginActivity.class);
        guide.findViewById(R.id.tv_login).performClick();
        idle();
        assertTrue(nextStarted().getComponent().getClassName().endsWith(".UserLoginActivity"));
        assertTrue(guide.isFinishing());
        guide = start(GuideLoginActivity.class);
        guide.findViewById(R.id.rl_login_no).performClick();
        idle();
        // Declining starts no screen, so nextStarted gives null.
        assertNull(nextStarted());
        assertTrue(guide.isFinishing());
    }
}
