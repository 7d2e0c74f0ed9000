/*
 * Bridges a WebView page to native code. Each @JavascriptInterface method is callable from the
 * page's script and does one of these: returns login, app, user or device data, starts login,
 * shares a link, shows an ad, or posts a string event on the default EventBus. Sharing goes
 * through shareWx, which loads the icon with Glide, waits at most one second, and falls back to
 * the launcher icon before calling MyShareUtils.shareWxHtml. Login installs a callback from
 * getReloadActionLife on the top BaseActivity so the page can reload once the user is back and
 * signed in.
 */
package com.example.a14409.overtimerecord.javascript;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.utils.MyShareUtils;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.snmi.baselibrary.CommonWebJs;
import com.snmi.baselibrary.activity.BaseActivity;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ad.InteractionExpressUtils;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.lib.ui.splash.SplashActivityLifecycleCallBack;
import com.snmi.login.ui.bean.UserBean;
import com.snmi.login.ui.utils.SharedPUtils;
import com.snmi.oaid.DevicesUtil;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;

public class Sm extends CommonWebJs {
    /**
     * Holds the same view that is passed to the superclass; the reload in login goes through the
     * inherited mWeb, not this field.
     */
    WebView mWebView;

    public Sm(WebView view) {
        super(view);
        mWebView = view;
    }

    /**
     * Hands type 0 straight to shareWx, so the script's call blocks for up to one second while the
     * icon loads.
     */
    @JavascriptInterface
    public void wxShareHttp(String shareUrl, String shareTitle, String shareContent, String shareIcon) {
        // 0: share to a WeChat chat session
        shareWx(shareUrl, shareTitle, shareContent, shareIcon, 0);
    }

    /**
     * 登陆
     */
    @JavascriptInterface
    public void login() {
        // With no activity in front there is nothing to open login from, so the call does nothing.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) return;
        // The reload hook is installed only on BaseActivity screens; other activities still open
        // login, but the page is not reloaded afterwards.
        if (activity instanceof com.snmi.baselibrary.activity.BaseActivity) {
            ((BaseActivity) activity).setBaseLife(getReloadActionLife(() -> {
                // Runs from the callback's onActivityResumed, which detaches the callback first,
                // so this check happens once; the page reloads only if the stored login now
                // reports success and the inherited mWeb is set.
                if (SharedPUtils.getUserSuccess(activity) && mWeb != null) {
                    mWeb.reload();
                }
            }));
        }
        // The hook is set before login is opened, so it is already in place when this activity
        // comes back.
        UserUtils.goToLoginActivity(activity);
    }


    @JavascriptInterface
    public boolean isLogin() {
        // Uses the application context, so the answer does not depend on which activity is in
        // front.
        return SharedPUtils.getUserSuccess(Utils.getApp());
    }

    @JavascriptInterface
    public int appVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    @JavascriptInterface
    public String appVersionName() {
        return AppUtils.getAppVersionName();
    }

    @JavascriptInterface
    public String appPackageName() {
        return AppUtils.getAppPackageName();
    }

    @JavascriptInterface
    public String userValue(String key) {
        try {
            UserBean.User user = SharedPUtils.getUserLogin(Utils.getApp());
            // Only the key "userId" is recognised; any other key falls through to the empty
            // string. A null key makes the String switch throw NullPointerException, which the
            // catch also turns into "", as it does for a null stored user.
            switch (key) {
                case "userId":
                    return user.getUserid();
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    @JavascriptInterface
    public String getDinfo() {
        return DevicesUtil.getOaid();
    }

    @JavascriptInterface
    public void wxShareHttpTimeline(String shareUrl, String shareTitle, String shareContent, String shareIcon) {
        // 1: share to the WeChat timeline
        shareWx(shareUrl, shareTitle, shareContent, shareIcon, 1);
    }

    @JavascriptInterface
    public void watchAd(int goldNum) {
        ToastUtils.showShort("111111");
    }


    @JavascriptInterface public void startH5(String url) {
    }

    @JavascriptInterface public void updateGold(int gold) {
    }

    @JavascriptInterface public void getInitGold(int gold) {
    }

    @JavascriptInterface public void quit() {
    }

    @JavascriptInterface public void getMoney(int gold) {
    }


    private void shareWx(String shareUrl, String shareTitle, String shareContent, String shareIcon, int type) {
        ApiUtils.report("act_share");
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) return;
        SplashActivityLifecycleCallBack.apuseLoop();
        Bitmap bitmap = null;
        // Glide decodes the icon at 150 by 150 pixels into a future. Blocking on it is possible
        // because JavaScript interface methods are invoked on the WebView's background thread, not
        // the UI thread.
        FutureTarget<Bitmap> future = Glide.with(activity)
                .asBitmap()
                .load(shareIcon)
                .submit(150, 150);
        //同步获取这个Bitmap
        try {
            // Waits at most one second. On success the share is sent right here and bitmap stays
            // non-null, so the fallback below is skipped.
            bitmap = future.get(1, TimeUnit.SECONDS);
            MyShareUtils.shareWxHtml(shareUrl, shareTitle, shareContent, bitmap, type);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        }
        // Reached with a null bitmap when the load failed, was interrupted or timed out; the share
        // still goes out, using the launcher icon. Example: an icon URL that needs three seconds
        // times out after one, and the launcher icon is sent.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
            MyShareUtils.shareWxHtml(shareUrl, shareTitle, shareContent, bitmap, type);
        }
    }


    /**
     * Builds a callback where only onActivityResumed acts. It detaches itself through
     * setBaseLife(null) before running the action, so the action fires on the first resume only.
     * The cast assumes the callback is attached only to a BaseActivity, as login does.
     */
    private Application.ActivityLifecycleCallbacks getReloadActionLife(Runnable runnable) {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                ((com.snmi.baselibrary.activity.BaseActivity) activity).setBaseLife(null);
                if (runnable != null) runnable.run();
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
    }

    @JavascriptInterface
    public void showFlow() {
        // Posts the bare string as the event, so subscribers must accept String and compare its
        // value; hideFlow does the same with its own string.
        EventBus.getDefault().post("showFlow");
    }

    @JavascriptInterface
    public void hideFlow() {
        EventBus.getDefault().post("hideFlow");
    }

    @JavascriptInterface
    public void showInter() {
        // Uses whichever activity is on top at call time as the host for the ad, passing the three
        // slot ids from ADConstant.
        InteractionExpressUtils.showExpressAdByDay(ActivityUtils.getTopActivity(),
                300f, 200f, false,
                ADConstant.CSJ_INSERT_GAME_CODE_ID, ADConstant.GDT_INSERT_GAME_CODE_ID, ADConstant.KS_INSERT_GAME_CODE_ID);
    }
}
