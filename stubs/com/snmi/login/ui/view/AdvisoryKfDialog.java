/*
 * Stand-in for com.snmi.login.ui.view.AdvisoryKfDialog, the maker's online customer service dialog.
 * The service is not rebuilt: the dialog shows the customer service number it was given, or says
 * the service is unavailable.
 */
package com.snmi.login.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

public class AdvisoryKfDialog {

    private final String kfNumber;

    public AdvisoryKfDialog(Context context, String kfNumber) {
        this.kfNumber = kfNumber;
    }

    public void showDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("在线客服")
                .setMessage(TextUtils.isEmpty(kfNumber) ? "在线客服暂不可用" : "客服：" + kfNumber)
                .setPositiveButton("确定", null)
                .show();
    }
}
