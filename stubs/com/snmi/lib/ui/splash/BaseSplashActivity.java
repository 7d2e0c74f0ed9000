/*
 * Stand-in for com.snmi.lib.ui.splash.BaseSplashActivity, the maker's splash screen with its ad.
 * No ad is shown: onCreate runs initCode, initSDK and startAction, then gotoMain, and closes the
 * splash screen.
 */
package com.snmi.lib.ui.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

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
        initCode();
        initSDK();
        startAction();
        gotoMain();
        if (!isFinishing()) {
            finish();
        }
    }
}
