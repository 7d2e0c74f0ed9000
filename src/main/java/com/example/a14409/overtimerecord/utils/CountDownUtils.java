/*
 * Countdown timer that writes the remaining time as mm:ss into a TextView on each tick, then on
 * finish shows the claim label and clears the "treasure_task_countdown_start" preference flag.
 */
package com.example.a14409.overtimerecord.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;

public class CountDownUtils extends CountDownTimer {

    private TextView mTextView;
    private Context mContext;

    public CountDownUtils(TextView v, long millisInFuture, long countDownInterval, Context context) {
        super(millisInFuture, countDownInterval);
        mTextView = v;
        mContext = context;
    }

    /**
     * 毫秒数倒计时
     */
    @Override
    public void onTick(long millisUntilFinished) {

        // Integer division drops the partial second, so 59,999 ms shows 00:59; minutes are not
        // capped, so 3,725,000 ms is 3,725 s and shows 62:05.
        long totalSecond = millisUntilFinished / 1000;
        long minute = totalSecond / 60;
        String string = ("" + minute);
        if (string.length() == 1) {
            string = "0" + minute;
        }
        long second = totalSecond % 60;
        String s = ("" + second);
        if (s.length() == 1) {
            s = "0" + second;
        }
        mTextView.setText(string + ":" + s);
    }

    /**
     * 倒计时完成时被调用
     */
    @Override
    public void onFinish() {
        mTextView.setText("领取");
        // Clearing the flag records that this countdown is no longer running.
        SPStaticUtils.put("treasure_task_countdown_start", false);
    }
}
