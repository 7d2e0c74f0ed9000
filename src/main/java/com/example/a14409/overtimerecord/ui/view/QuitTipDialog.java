/*
 * Shows a two-button dialog built from the dialog_quit_tip layout and passes each button press to
 * the OnClick callback given at construction, then closes itself. The view is inflated in
 * onCreate. Neither the back key nor a touch outside can dismiss it, so the two buttons are the
 * only way to close it.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;

import com.example.a14409.overtimerecord.R;

public class QuitTipDialog extends AppCompatDialog {
    private Context mContext;
    OnClick onClick;

    public QuitTipDialog(Context context, OnClick onClick) {
        super(context, R.style.SmDialog);
        mContext = context;
        this.onClick = onClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_quit_tip, null);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Button buttonLeft = view.findViewById(R.id.bt_left);
        Button buttonRight = view.findViewById(R.id.bt_right);
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it is invoked while the dialog is still
                // showing.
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

    /**
     * Receives the press of the bt_left button (onLeft) or the bt_right button (onRight).
     */
    public interface OnClick {
        void onLeft();

        void onRight();
    }
}
