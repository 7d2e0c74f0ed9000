/*
 * Asks the user to log in, offering a login button and a decline area, and both of them close the
 * screen.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.snmi.baselibrary.utils.ApiUtils;

public class GuideLoginActivity extends BaseActivity {


    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_guide_login;
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void setListener() {

    }


    /**
     * Each choice is reported as an analytics event. The login path starts the login screen before
     * finishing, so that screen takes this one's place, while declining only closes this screen.
     */
    @OnClick({R.id.tv_login, R.id.rl_login_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                UserUtils.goToLoginActivity(this);
                ApiUtils.report("Login_guide_enter");
                finish();
                break;
            case R.id.rl_login_no:
                ApiUtils.report("Login_guide_cancel");
                finish();
                break;
        }
    }
}
