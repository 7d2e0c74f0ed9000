/*
 * Shows info in a short, centered toast built from R.layout.layout_toast. The layout is inflated
 * through the given Activity, while the Toast itself is created on the application context.
 */
package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.a14409.overtimerecord.R;

public class ToastUtil {
    public static void showToast(Activity context, String info) {
        View view = context.getLayoutInflater().inflate(R.layout.layout_toast, null);
        final TextView v = view.findViewById(R.id.tv_title);
        Toast toast = new Toast(context.getApplicationContext());
        v.setText(info);
        toast.setDuration(Toast.LENGTH_SHORT);//2000毫秒
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setView(view);
        toast.show();
    }
}
