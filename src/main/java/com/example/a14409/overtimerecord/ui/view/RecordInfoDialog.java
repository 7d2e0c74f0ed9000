/*
 * Shows a non-cancellable dialog with the count of recorded days and picks artwork and message
 * text for day 1 and for day 3. Views are bound in onCreate and unbound in onDismiss, through the
 * dialog's own dismiss listener, so each binding lasts for one showing. The tv_ok view opens
 * another app through AppMarketUtil, reports an event and closes the dialog.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.utils.AppMarketUtil;
import com.snmi.baselibrary.utils.ApiUtils;

public class RecordInfoDialog extends AppCompatDialog implements DialogInterface.OnDismissListener {
    @BindView(R.id.iv_center)
    ImageView iv_center;
    @BindView(R.id.rl_day)
    RelativeLayout rl_day;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_info)
    TextView tv_info;
    Unbinder bind = null;
    int mDay;
    Context mContext;

    public RecordInfoDialog(Context context, int day) {
        super(context, R.style.SmDialog);
        // Registering itself as the dismiss listener means the binding made in onCreate is
        // released whenever the dialog is dismissed.
        this.setOnDismissListener(this);
        mDay = day;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_record_info);
        bind = ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The day count is always shown, but only 1 and 3 change the images and text, so an mDay
        // of 2 keeps whatever the layout defines.
        tv_day.setText(mDay + "天");
        if (mDay == 1) {
            iv_center.setBackgroundResource(R.drawable.icon_dialog_record_center2);
            rl_day.setBackgroundResource(R.drawable.icon_dialog_record_circle3);
            tv_day.setBackgroundResource(R.drawable.icon_dialog_record_circle4);
            tv_info.setText("真棒！\n您完成了第一次记录！\n明天也要来哦");
        } else if (mDay == 3) {
            iv_center.setBackgroundResource(R.drawable.icon_dialog_record_center);
            rl_day.setBackgroundResource(R.drawable.icon_dialog_record_circle);
            tv_day.setBackgroundResource(R.drawable.icon_dialog_record_circle2);
            tv_info.setText("真棒！您已经连续3天完成记录！\n努力工作的同时也要\n照顾好自己和家人哦~");
        }
    }


    @OnClick(R.id.tv_ok)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            AppMarketUtil.goThirdApp(false);
            ApiUtils.report("dialog_record_info_open");
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Guards against a dismiss that happens before onCreate has bound the views.
        if (bind != null) {
            bind.unbind();
        }
    }
}
