/*
 * Offers a choice between the cv_open and cv_cancle views in a non-cancellable dialog and passes
 * that choice to the OnClickCallback given at construction. Views are bound in onCreate and
 * unbound when the dialog is dismissed, through its own dismiss listener.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.a14409.overtimerecord.R;
import com.snmi.baselibrary.utils.ApiUtils;

public class SalarySetDialog extends AppCompatDialog implements DialogInterface.OnDismissListener {
    Unbinder bind = null;
    OnClickCallback mOnClick;

    private Context mContext;

    public SalarySetDialog(Context context, OnClickCallback onClickCallback) {
        super(context, R.style.SmDialog);
        this.setOnDismissListener(this);
        mContext = context;
        mOnClick = onClickCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_salary_set);
        bind = ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    @OnClick({R.id.cv_open, R.id.cv_cancle})
    public void onClick(View view) {
        // Each branch calls the callback first and then reports an event named after the choice.
        // Both branches then reach dismiss, which in turn triggers the unbind in onDismiss.
        if (view.getId() == R.id.cv_open) {
            mOnClick.onLeftClick();
            ApiUtils.report("dialog_salary_set_open");

        } else if (view.getId() == R.id.cv_cancle) {
            mOnClick.onRightClick();
            ApiUtils.report("dialog_salary_set_cancle");
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * onLeftClick corresponds to cv_open and onRightClick to cv_cancle.
     */
    public interface OnClickCallback {
        void onLeftClick();

        void onRightClick();
    }
}
