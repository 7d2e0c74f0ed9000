/*
 * Lets the user pick between a red and a blue theme, storing the choice as a string under
 * Constents.theme_set and showing a check mark next to the chosen one. checked() reads the stored
 * value and updates both marks and the title bar background. It runs on every resume and right
 * after each choice, so the screen always matches what is stored.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.snmi.baselibrary.utils.ApiUtils;

public class SettingThemeActivity extends BaseActivity {
    /**
     * Assigned by SettingThemeActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.iv_checked_red)
    ImageView iv_checked_red;
    @BindView(R.id.iv_checked_blue)
    ImageView iv_checked_blue;

    @Override
    public void onResume() {
        super.onResume();
        checked();
    }


    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_setting_theme;
    }

    private void checked() {
        // A missing key defaults to theme_red, and any stored value other than theme_red shows the
        // blue state.
        if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
            iv_checked_red.setVisibility(View.VISIBLE);
            iv_checked_blue.setVisibility(View.INVISIBLE);
        } else {
            iv_checked_red.setVisibility(View.INVISIBLE);
            iv_checked_blue.setVisibility(View.VISIBLE);
        }
        // Reads the stored value a second time to choose the title bar drawable, using the same
        // red-or-other rule.
        View view = findViewById(R.id.app_title);
        if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
            view.setBackgroundResource(R.drawable.title_bg_red);
        } else {
            view.setBackgroundResource(R.drawable.title_bg);
        }
    }



    @OnClick({R.id.back,R.id.rl_theme_blue,R.id.rl_theme_red})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_theme_blue:
                // The value is written before checked() so the refresh reads the new choice; the
                // report then records which theme was picked.
                SPStaticUtils.put(Constents.theme_set, Constents.theme_blue);
                checked();
                ApiUtils.report("theme_set_blue");
                break;
            case R.id.rl_theme_red:
                SPStaticUtils.put(Constents.theme_set, Constents.theme_red);
                checked();
                ApiUtils.report("theme_set_red");
                break;
            default:
                break;
        }
    }
}
