/*
 * Inflates dialog_go_store in the SmDialog style and wires its buttons in onCreate, so the buttons
 * exist only once the dialog is first shown.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;

import com.example.a14409.overtimerecord.R;

/**
 * Invites the user to rate the app in a store; only the confirm button reaches the caller, through
 * OnGoClick.onGo, and either button closes the dialog.
 */
public class GoStoreDialog extends AppCompatDialog {
    private Context mContext;
    /**
     * Package-visible and read at click time, so it may be set or replaced after construction.
     * Null is allowed.
     */
    OnGoClick onGoClick;

    public GoStoreDialog(Context context, OnGoClick onGoClick) {
        super(context, R.style.SmDialog);
        mContext = context;
        this.onGoClick = onGoClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_go_store, null);
        setContentView(view);

        Button buttonCancel = view.findViewById(R.id.bt_go_store_cancel);
        Button buttonGo = view.findViewById(R.id.bt_go_store_go);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttonGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onGo runs before dismiss(), while the dialog is still showing. A null callback
                // just closes the dialog.
                if (onGoClick != null) {
                    onGoClick.onGo();
                }
                dismiss();
            }
        });
    }

    public interface OnGoClick {
        void onGo();
    }
}
