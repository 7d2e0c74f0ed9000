/*
 * Stand-in for com.snmi.snmi_sugg.SuggestionActivity, the maker's feedback screen. The feedback
 * service is not rebuilt: the screen (built in code) takes the text, sends nothing, and reports a
 * failed request to the class named by the "clzName" extra when it is a SuggestionInterface (else
 * it shows a toast and closes). A non-empty "kfNumber" extra is shown as the customer service
 * number.
 */
package com.snmi.snmi_sugg;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.snmi.snmi_sugg.Interface.SuggestionInterface;

public class SuggestionActivity extends Activity {

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        input.setMinLines(5);
        input.setGravity(Gravity.TOP | Gravity.START);
        root.addView(input);

        String kfNumber = getIntent().getStringExtra("kfNumber");
        if (!TextUtils.isEmpty(kfNumber)) {
            TextView kf = new TextView(this);
            kf.setText("客服：" + kfNumber);
            root.addView(kf);
        }

        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(submit);

        setContentView(root);
    }

    private void submit() {
        if (TextUtils.isEmpty(input.getText().toString().trim())) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing can be sent, so the request counts as failed.
        SuggestionInterface callback = callback();
        if (callback != null) {
            callback.doReqFailed(this);
        } else {
            Toast.makeText(this, "反馈失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * A new instance of the class named by "clzName" if it is a SuggestionInterface, else null.
     */
    private SuggestionInterface callback() {
        String clzName = getIntent().getStringExtra("clzName");
        if (TextUtils.isEmpty(clzName)) {
            return null;
        }
        try {
            Object o = Class.forName(clzName).newInstance();
            return o instanceof SuggestionInterface ? (SuggestionInterface) o : null;
        } catch (Exception e) {
            return null;
        }
    }
}
