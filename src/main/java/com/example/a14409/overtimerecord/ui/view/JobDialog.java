/*
 * Inflates dialog_job in the SmDialog style when first shown. It has no callback, so a caller
 * learns of closing only through Dialog's own dismiss listener.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;

import com.example.a14409.overtimerecord.R;

/**
 * Job-seeking notice shown when the app is opened from a job push; its one button closes it.
 */
public class JobDialog extends AppCompatDialog {
    /**
     * Kept for inflating the layout in onCreate.
     */
    private Context mContext;

    public JobDialog(Context context) {
        super(context, R.style.SmDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_job, null);
        setContentView(view);

        Button buttonOk = view.findViewById(R.id.bt_job_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
