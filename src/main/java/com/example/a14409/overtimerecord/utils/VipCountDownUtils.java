/*
 * Counts down on a TextView, showing the remaining time as 00:MM:SS on each tick and hiding the
 * view when the count finishes. The countdown begins when start() from CountDownTimer is called.
 */
package com.example.a14409.overtimerecord.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class VipCountDownUtils extends CountDownTimer {

    private TextView mTextView;

    /**
     * textView TextView to be changed
     * millisInFuture total countdown time
     * countDownInterval countDownInterval
     */

    public VipCountDownUtils(TextView textView, long millisInFuture, long countDownInterval) {

        super(millisInFuture, countDownInterval);

        this.mTextView = textView;

    }


    @Override
    public void onTick(long millisUntilFinished) {


        // Whole seconds remaining, truncated: 125,500 ms gives 125 s, which is shown as 00:02:05.
        long timeRemaining = millisUntilFinished / 1000;

        String curTime = "";

        long minute = timeRemaining / 60;

        // Single-digit minutes get a leading zero; 100 or more minutes print as three digits.
        if ((minute + "").length() == 1) {
            curTime += "0" + minute;
        } else {
            curTime += minute;
        }

        timeRemaining = timeRemaining % 60;

        if ((timeRemaining + "").length() == 1) {
            curTime += ":0" + timeRemaining;
        } else {
            curTime += ":" + timeRemaining;
        }

        // The hours part is always the literal 00.
        mTextView.setText("00:" + curTime);
    }


    @Override
    public void onFinish() {

        mTextView.setVisibility(View.GONE);
    }

}
