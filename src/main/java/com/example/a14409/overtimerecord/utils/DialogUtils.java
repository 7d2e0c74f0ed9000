/*
 * Shows a one-time full-screen VIP promotion dialog, only when the "is_open_ad" preference is set
 * and the user is not VIP. A persisted counter limits it to one showing, and a countdown runs in
 * the dialog while it is open. Each button dismisses the dialog and stops the countdown, then
 * either reports a close event or opens the VIP page.
 */
package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.R;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.login.ui.utils.SharedPUtils;

/**
 * 期专用dialog展示
 */
public class DialogUtils {

    public static void showVideoVipGuideDialog(Activity context) {
        // The report runs on every call, before any gating check, so it counts attempts rather
        // than showings.
        ApiUtils.report("showVideoVipGuideDialog");
        if (SPStaticUtils.getBoolean("is_open_ad") && !SharedPUtils.getIsVip(context)) {
            // The stored count starts at 0, so the first call raises it to 1 and shows the dialog.
            // Once 1 is saved, later calls compute 2 and skip. The count is saved before showing,
            // so it is spent even if the activity is finishing.
            int showCount = SPStaticUtils.getInt("showVideoVipGuideDialog", 0);
            showCount++;
            if (context != null && showCount <= 1) {
                SPStaticUtils.put("showVideoVipGuideDialog", showCount);

                final Dialog dialog = new Dialog(context, R.style.custom_dialog_sdk);
                dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_vip, null));
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);

                TextView textView = dialog.findViewById(R.id.tv_countdown);
                // Passes a total of 3,600,000 ms (one hour) and a 1,000 ms step.
                VipCountDownUtils vipCountDownUtils = new VipCountDownUtils(textView, 60 * 60 * 1000L, 1000L);
                vipCountDownUtils.start();
                // The back key cancels the dialog and fires this listener. The buttons call
                // dismiss, which does not fire it, so they stop the countdown themselves.
                dialog.setOnCancelListener(d -> vipCountDownUtils.cancel());


                dialog.findViewById(R.id.iv_top_close).setOnClickListener(v -> { //点击关闭
                    dialog.dismiss();
                    try {
                        vipCountDownUtils.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ApiUtils.report("showVideoVipGuideDialog_close");
                });
                dialog.findViewById(R.id.bt_ok).setOnClickListener(v -> { //点击开通VIP
                    dialog.dismiss();
                    try {
                        vipCountDownUtils.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ServiceUtils.goToVIP(context, "showVideoVipGuideDialog_vip");
                });

                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    window.setGravity(Gravity.CENTER);
                }
                if (!context.isFinishing()) {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }

        }
    }
}
