/*
 * Inflates dialog_input in onCreate and checks the amount only when confirm is pressed. The
 * callback gets the trimmed text, not a parsed number.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.overtimerecord.R;

import java.math.BigDecimal;

/**
 * Asks for an amount and hands the typed text to OnInputCallBack on confirm. Empty text is passed
 * on as it is; text that is not a number is refused with a toast and the dialog stays open.
 */
public class InputDialog extends AppCompatDialog {
    private Context mContext;
    /**
     * May be null. Confirm then still validates the text and closes without reporting it.
     */
    OnInputCallBack onInputCallBack;

    public InputDialog(Context context, OnInputCallBack onInputCallBack) {
        super(context, R.style.SmDialog);
        mContext = context;
        this.onInputCallBack = onInputCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_input, null);
        setContentView(view);

        final EditText etInput = view.findViewById(R.id.et_input);
        Button buttonCancel = view.findViewById(R.id.bt_input_cancel);
        Button buttonOk = view.findViewById(R.id.bt_input_ok);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so "  " counts as empty and " 12.5 " is passed on as "12.5".
                String input = etInput.getText().toString().trim();
                if (input.length() > 0) {
                    try {
                        // The BigDecimal is built only as a check and then discarded. "12.50" and
                        // "-3" pass, while "12,5" or "abc" throw NumberFormatException.
                        new BigDecimal(input);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确的金额");
                        // Returning here skips both the callback and dismiss(), so the dialog
                        // stays open for the user to correct the text.
                        return;
                    }
                }
                if (onInputCallBack != null) {
                    onInputCallBack.onInput(input);
                }
                dismiss();
            }
        });
    }

    public interface OnInputCallBack {
        void onInput(String input);
    }
}
