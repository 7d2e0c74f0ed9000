/*
 * Routes the library base activity's hooks to narrower abstract ones: getLayout returns
 * getContentId, initView binds ButterKnife views and then calls loadViewLayout, initData calls
 * bindViews, and initListener calls setListener. onCreate adds a translucent status bar,
 * processLogic and title setup. onResume reapplies the theme while Constents.theme_change is set,
 * and onDestroy releases the view binding.
 */
package com.example.a14409.overtimerecord.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.xuexiang.xui.utils.StatusBarUtils;

/**
 * 项目中的Activity基类，处理共有的逻辑
 */

public abstract class BaseActivity extends com.snmi.baselibrary.activity.BaseActivity {

    /**
     * Set only in initView, so it stays null if that hook never ran, which is why onDestroy checks
     * it before unbinding.
     */
    Unbinder bind;

    /**
     * 获取布局ID
     *
     * @return 布局ID
     */
    protected abstract int getContentId();

    /**
     * 加载布局
     */
    protected abstract void loadViewLayout();

    /**
     * 绑定视图
     */
    protected abstract void bindViews();

    /**
     * 设置监听器
     */
    protected abstract void setListener();

    /**
     * 处理一些业务逻辑
     */
    protected abstract void processLogic(Bundle savedInstanceState);

    @Override
    protected int getLayout() {
        return getContentId();
    }

    @Override
    protected void initView() {
        // Binding runs before loadViewLayout so the annotated view fields are filled in when the
        // subclass starts using them.
        bind = ButterKnife.bind(this);
        loadViewLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }
    @Override
    protected void initData() {
        bindViews();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏透明和间距处理
        StatusBarUtils.translucent(this);
        processLogic(savedInstanceState);
        // Runs after processLogic, so title configuration sees any views the subclass set up
        // there.
        ViewUtils.configTitle(this.getWindow().getDecorView());
    }
    /**
     * 主题变更时重新应用主题
     * */
    @Override
    protected void onResume() {
        super.onResume();
        if(Constents.theme_change){
            ViewUtils.setTheme(this.getWindow().getDecorView());
        }

    }
    @Override
    protected void initListener() {
        setListener();
    }
}
