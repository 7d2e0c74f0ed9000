/*
 * Shows a yes/no dialog whose message can be given at construction or later through setMsg. The
 * views only exist after onCreate, so a message set earlier is stored and applied there.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.example.a14409.overtimerecord.R;

/**
 * Yes/no confirmation dialog with a message; only the yes button reaches the caller, through
 * OnDefClick.onY, and either button closes the dialog.
 */
public class YNDialog extends AppCompatDialog {
    /**
     * Kept so onCreate can inflate the layout with it.
     */
    private Context mContext;
    private String mMsg;
    private TextView tvMsg;
    OnDefClick onDefClick;

    public YNDialog(Context context, String msg, OnDefClick onDefClick) {
        super(context, R.style.SmDialog);
        mContext = context;
        mMsg = msg;
        this.onDefClick = onDefClick;
    }

    public YNDialog(Context context, OnDefClick onDefClick) {
        this(context, null, onDefClick);
    }

    /**
     * Sets the message; returns the dialog so show() can follow.
     */
    public YNDialog setMsg(String msg) {
        mMsg = msg;
        // Before the dialog is first shown, tvMsg is null and onCreate applies the stored mMsg
        // instead.
        if (tvMsg != null) {
            tvMsg.setText(msg);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_yn, null);
        setContentView(view);

        tvMsg = view.findViewById(R.id.tv_yn_msg);
        // A null message leaves the layout's own text in place.
        if (mMsg != null) {
            tvMsg.setText(mMsg);
        }
        Button buttonNo = view.findViewById(R.id.bt_yn_no);
        Button buttonYes = view.findViewById(R.id.bt_yn_yes);
        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onY runs before dismiss; with a null listener the button only closes the dialog.
                if (onDefClick != null) {
                    onDefClick.onY();
                }
                dismiss();
            }
        });
    }

    public interface OnDefClick {
        void onY();
    }
}
