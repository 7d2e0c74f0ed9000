/*
 * Stand-in for com.snmi.lib.ui.splash.BaseSplashActivity, the maker's splash screen with its ad.
 * No ad is shown. On the first launch it asks for agreement to the user and privacy terms and keeps
 * the answer as KEY_IS_SHOW_PRIVACYDIALOG, which the app reads before it goes online; then it runs
 * initCode, initSDK and startAction, then gotoMain, and closes the splash screen.
 */
package com.snmi.lib.ui.splash;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPStaticUtils;

public abstract class BaseSplashActivity extends AppCompatActivity {

    protected abstract void initCode();

    protected abstract void initSDK();

    protected abstract void startAction();

    /**
     * Opens the next screen.
     */
    protected abstract void gotoMain();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPStaticUtils.getBoolean("KEY_IS_SHOW_PRIVACYDIALOG", false)) {
            start();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》后开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    SPStaticUtils.put("KEY_IS_SHOW_PRIVACYDIALOG", true);
                    start();
                })
                .setNegativeButton("不同意", (dialog, which) -> finish())
                .show();
    }

    private void start() {
        initCode();
        initSDK();
        startAction();
        gotoMain();
        if (!isFinishing()) {
            finish();
        }
    }
}
