/*
 * Starts the app's third-party SDKs from one static call, in a fixed order. It runs the ad audit
 * check, starts the ad SDK, and sets up WeChat pay and login with the app's name, version and
 * package. It then configures analytics, starts UploadManager's data sync, and installs a global
 * RxJava error handler last.
 */
package com.example.a14409.overtimerecord.utils;

import android.util.Log;

import com.example.a14409.overtimerecord.MyApplication;
import com.snmi.baselibrary.utils.AppUtils;
import com.snmi.lib.ad.AdManager;
import com.snmi.lib.ui.splash.TTAdManagerHolder;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;
import com.weilu.pay.api.RxWxLogin;
import com.weilu.pay.api.RxWxPay;

import io.reactivex.plugins.RxJavaPlugins;

public class MySDK {

    private MySDK(){

    }
    public static void initSdk(){

        // One try block wraps every step, so an exception skips all later steps, including the
        // RxJava handler. The exception is only printed.
        try {

            AdManager.isOverAuditTime("2024年10月28日10时");

            TTAdManagerHolder.init(MyApplication.getAppContext());


            RxWxPay.init(MyApplication.getAppContext(), AppUtils.getAppName(MyApplication.getAppContext()),  AppUtils.getVersionName(MyApplication.getAppContext()),
                    AppUtils.getPackageName(MyApplication.getAppContext()));

            RxWxLogin.init(MyApplication.getAppContext(), AppUtils.getAppName(MyApplication.getAppContext()), AppUtils.getVersionName(MyApplication.getAppContext()),
                    AppUtils.getPackageName(MyApplication.getAppContext()));

            /**
             * 友盟统计
             */

            UMConfigure.init(MyApplication.getAppContext(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY");

            // Turns analytics logging off and encrypted transmission on.
            UMConfigure.setLogEnabled(false);
            UMConfigure.setEncryptEnabled(true);
            AnalyticsConfig.getChannel(MyApplication.getAppContext());
            UploadManager.getInstance().sysDataAll();

            setRxJavaErrorHandler();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * RxJava2.0对errorhandler的处理
     */
    private static void setRxJavaErrorHandler() {
        // Without a handler, RxJava 2 sends errors it cannot deliver to the thread's
        // uncaught-exception handler, which normally crashes the app. This handler prints and logs
        // them instead.
        RxJavaPlugins.setErrorHandler(throwable -> {
            throwable.printStackTrace();
            Log.d("mrs", "===========setRxJavaErrorHandler===========" + throwable.getMessage());
        });
    }
}
