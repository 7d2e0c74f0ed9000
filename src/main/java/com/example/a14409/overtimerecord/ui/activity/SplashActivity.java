/*
 * Decides where the app goes after the splash screen. gotoMain first tries a deep link from the
 * intent's data URI. If none applies, it starts the app with the intent's "from" extra (or no
 * page) and then sets the ad-display flags in Constents. startApp sends the first launch, tracked
 * by the stored "isStartState" flag, to StartActivity. Later launches open MainActivity with the
 * page name, record network status for reporting and count launches per day.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.start.StartActivity;
import com.example.a14409.overtimerecord.utils.MySDK;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ui.splash.BaseSplashActivity;
import com.snmi.lib.ui.splash.SplashActivityLifecycleCallBack;
import com.snmi.lib.utils.HelpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SplashActivity extends BaseSplashActivity {


    @Override
    protected void initCode() {

    }

    @Override
    protected void initSDK() {
        MySDK.initSdk();
    }

    @Override
    protected void startAction() {

    }

    /**
     * 跳转到主页面
     */
    @Override
    protected void gotoMain() {
        // A handled deep link has already chosen its screen, so the normal start and the ad flags
        // below are skipped.
        if (openDeep()) {
            return;
        }
        SplashActivityLifecycleCallBack.NoPermission();
        Log.i("snmitest", "page-------" + getIntent().getStringExtra("from"));
        if (getIntent().hasExtra("from")) {
            startApp(getIntent().getStringExtra("from"));
        } else {
            startApp("");
        }

        Log.i("snmitest", "gotoMain");

        Constents.showHomeBannerAD = true;
        Constents.showCalendarBannerAD = true;
        Constents.showStatisticsBannerAD = true;

        Constents.showInsertAd = true;
    }

    /**
     * 打开深度链接
     */
    private boolean openDeep() {
        if (getIntent() == null) {
            return false;
        }
        Uri data = getIntent().getData();
        if (data == null) {
            return false;
        }

        // Routing uses only the last path segment, plus the "url" query parameter for webview.
        String str = data.getLastPathSegment();

        // "action" counts as handled even though it starts nothing.
        if ("action".equals(str)) {
            return true;
        }
        // A link that starts the app with its page returns true, so gotoMain doesn't start it again.
        if ("fun".equals(str)) {
            startApp("fun");
            return true;
        }
        if ("find".equals(str)) {
            // This segment opens the web page directly instead of going through startApp, and
            // finishes the splash.
            Intent intent = new Intent(this, WebviewActivity.class);
            intent.putExtra("url", "http://verify.example");
            intent.putExtra("title", "职场攻略");
            startActivity(intent);
            finish();
            return true;
        }
        if ("job".equals(str)) {
            startApp("job");
            return true;
        }
        if ("home".equals(str)) {
            startApp("");
            return true;
        }
        if ("webview".equals(str)) {
            // The target URL travels inside the page name itself; for example, url=X gives the
            // page "urlX".
            startApp("url" + data.getQueryParameter("url"));
            return true;
        }
        if ("statistics".equals(str)) {
            startApp("statistics");
            return true;
        }

        if ("weekreport".equals(str)) {
            startApp("weekreport");
            return true;
        }

        if ("calendar".equals(str)) {
            startApp("calendar");
            return true;
        }

        if ("planlist".equals(str)) {
            startApp("planlist");
            return true;
        }

        if ("task".equals(str)) {
            startApp("task");
            return true;
        }

        if ("game".equals(str)) {
            startApp("game");
            return true;
        }

        // Any other non-empty segment is passed through unchanged as the page name; a null or
        // empty segment returns false, so gotoMain runs the normal start.
        if (!TextUtils.isEmpty(str))
            startApp(str);
        return !TextUtils.isEmpty(str);
    }

    /**
     * 启动应用
     */
    private void startApp(String page) {
        // These helper flags are set before either branch, so they also apply on the first-launch
        // path.
        HelpUtils.hasRecommendMode(true);
        HelpUtils.hasRemommendOff(true);

        HelpUtils.hasFirstRequestPermisssion(false);
        Log.i("snmitest", "page-------" + page);
        Constents.noOperate = true;
        // The flag defaults to true and is set to false at once, so only the first launch reaches
        // StartActivity; that path skips the rest of this method.
        if (SPStaticUtils.getBoolean("isStartState", true)) {
            SPStaticUtils.put("isStartState", false);
            Intent intent = new Intent(SplashActivity.this, StartActivity.class);
            if (!TextUtils.isEmpty(page))
                intent.putExtra("from", page);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        if (!TextUtils.isEmpty(page))
            intent.putExtra("from", page);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Only a value of 1 moves on to 2; any other value is left unchanged.
        if (SPStaticUtils.getInt("showADGuide", 0) == 1)
            SPStaticUtils.put("showADGuide", 2);
        // An offline launch leaves a "timeout" marker. The next connected launch reports "timeout"
        // once and clears it, while "hasNet" is reported on every connected launch.
        if (!NetUtils.isConnected()) {
            SPStaticUtils.put("nonet", "timeout");
            Log.i("snmitest", "nonet");
        } else {
            ApiUtils.report("hasNet");
            if (!TextUtils.isEmpty(SPStaticUtils.getString("nonet")) && SPStaticUtils.getString("nonet").equals("timeout")) {
                Log.i("snmitest", "nonet--upload");
                ApiUtils.report("timeout");
                SPStaticUtils.put("nonet", "");
            }
        }
        Constents.showHomeAD = true;


        // The key includes the day, so each day has its own count; for example, a stored 2 becomes
        // 3 on the third launch that day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(System.currentTimeMillis());
        String result = formatter.format(date);

        int inTime = SPStaticUtils.getInt("sp_intime" + result, 0);
        int num = inTime + 1;

        SPStaticUtils.put("sp_intime" + result, num);
    }


    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the splash; it acts only when the stored
        // privacy-dialog flag is true.
        if (SPStaticUtils.getBoolean("KEY_IS_SHOW_PRIVACYDIALOG", false)) {
            Constents.clickQuitBrowser = true;
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


}
