/*
 * Replacement for com.snmi.baselibrary.activity.BaseActivity: the AppCompatActivity the app's own
 * BaseActivity extends. onCreate sets getLayout() as the content view, then calls initView(),
 * initData() and initListener(). isVisibleToUser is true while the activity is resumed, and a
 * callback set with setBaseLife hears this activity's own lifecycle events.
 */
package com.snmi.baselibrary.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * True between onResume and onPause.
     */
    protected boolean isVisibleToUser = false;

    private Application.ActivityLifecycleCallbacks baseLife;

    /**
     * 获取布局ID
     */
    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Name of the page; subclasses may give their own.
     */
    public String getName() {
        return getClass().getSimpleName();
    }

    /**
     * Sets the callback that hears this activity's lifecycle from now on; null removes it.
     */
    public void setBaseLife(Application.ActivityLifecycleCallbacks baseLife) {
        this.baseLife = baseLife;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getLayout();
        if (layout != 0) {
            setContentView(layout);
        }
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Application.ActivityLifecycleCallbacks life = baseLife;
        if (life != null) {
            life.onActivityStarted(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisibleToUser = true;
        // Read into a local first: the callback may clear itself while it runs.
        Application.ActivityLifecycleCallbacks life = baseLife;
        if (life != null) {
            life.onActivityResumed(this);
        }
    }

    @Override
    protected void onPause() {
        isVisibleToUser = false;
        super.onPause();
        Application.ActivityLifecycleCallbacks life = baseLife;
        if (life != null) {
            life.onActivityPaused(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Application.ActivityLifecycleCallbacks life = baseLife;
        if (life != null) {
            life.onActivityStopped(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Application.ActivityLifecycleCallbacks life = baseLife;
        if (life != null) {
            life.onActivitySaveInstanceState(this, outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Application.ActivityLifecycleCallbacks life = baseLife;
        baseLife = null;
        if (life != null) {
            life.onActivityDestroyed(this);
        }
    }
}
