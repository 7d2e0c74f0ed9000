package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;

import com.example.a14409.overtimerecord.R;

/**
 * Confirmation before deleting the account. Like QuitTipDialog it cannot be dismissed by back press
 * or outside touch: the left button confirms (onLeft), the right one cancels (onRight).
 */
public class DeleteUserTipDialog extends AppCompatDialog {
    private Context mContext;
    OnClick onClick;

    public DeleteUserTipDialog(Context context, OnClick onClick) {
        super(context, R.style.SmDialog);
        mContext = context;
        this.onClick = onClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_delete_user_tip, null);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Button buttonLeft = view.findViewById(R.id.bt_delete_user_left);
        Button buttonRight = view.findViewById(R.id.bt_delete_user_right);
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onLeft();
                dismiss();
            }
        });
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onRight();
                dismiss();
            }
        });
    }

    public interface OnClick {
        void onLeft();

        void onRight();
    }
}
