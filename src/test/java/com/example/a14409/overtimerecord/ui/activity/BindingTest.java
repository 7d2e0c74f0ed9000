/*
 * Starts CheckingActivity and checks that its bound fields point at the very views found by id,
 * and that a tap on the bound back view finishes the screen.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;

import org.junit.Test;

public class BindingTest extends AppTest {

    @Test
    public void givenBindingFindsViewsAndWiresClicks() {
        CheckingActivity checking = start(CheckingActivity.class);
        assertSame(checking.findViewById(R.id.checking_wheel_view), checking.checkingWheelView);
        assertSame(checking.findViewById(R.id.head_title), checking.headTitle);
        checking.finishHead.performClick();
        assertTrue(checking.isFinishing());
    }
}
