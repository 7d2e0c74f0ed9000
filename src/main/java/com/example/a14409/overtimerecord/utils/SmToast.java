/*
 * Shows a centered custom toast from any thread. toast checks whether the caller is on the main
 * looper and either shows the message at once or posts showToast to a main-thread Handler.
 * showToast inflates R.layout.sm_toast with the application context, puts msg into its toast_msg
 * TextView and replaces the toast's default view with it.
 */
package com.example.a14409.overtimerecord.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;

public class SmToast {
    /**
     * Bound to the main looper when the class loads, so posts from worker threads run on the UI
     * thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void toast(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(msg);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg);
                }
            });
        }

    }

    private static void showToast(String msg) {
        // The empty text is never shown, because setView below replaces the default layout.
        Toast toast = Toast.makeText(MyApplication.getAppContext(), "", Toast.LENGTH_SHORT);
        LayoutInflater inflate = (LayoutInflater) MyApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.sm_toast, null);
        TextView tv = (TextView) v.findViewById(R.id.toast_msg);
        tv.setText(msg);
        toast.setView(v);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
