/*
 * Stand-in for com.snmi.login.ui.activity.EditeUserActivity, the maker's profile editor. Editing is
 * not rebuilt: the screen (built in code) shows the stored nickname and user id, and a back button.
 */
package com.snmi.login.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.snmi.login.ui.bean.UserBean;
import com.snmi.login.ui.utils.SharedPUtils;

public class EditeUserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("个人信息");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        UserBean.User user = SharedPUtils.getUserLogin(this);
        TextView name = new TextView(this);
        name.setText("昵称：" + (user == null || user.getNickname() == null ? "" : user.getNickname()));
        root.addView(name);

        TextView id = new TextView(this);
        id.setText("用户ID：" + (user == null || user.getUserid() == null ? "" : user.getUserid()));
        root.addView(id);

        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(back);

        setContentView(root);
    }
}
