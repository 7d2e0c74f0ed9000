/*
 * Tracks login state, sends the user to the login and VIP screens, and keeps a local coin balance.
 * The login checks read the user and success flag stored by the login library. isLogin also needs
 * the sp_buildUserInfoSuccess flag in the default SPUtils store, so a user can be logged in before
 * the app's own user info is built. goToLoginActivity copies local records into Constents before
 * it opens the login screen. The coin balance lives under the TaskCoinAccount key of
 * SPStaticUtils.
 */
package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.login.ui.UserLoginActivity;
import com.snmi.login.ui.bean.UserBean;
import com.snmi.login.ui.utils.SharedPUtils;

public class UserUtils {
    //普通微信小程序
    public static int MINIAPP_DIARY = 2;
    public static int MINIAPP_MONEY_RECORD = 1;



    /**
     * Key in the default SPUtils store that isLogin reads; a missing value counts as false.
     */
    public static String sp_buildUserInfoSuccess = "buildUserInfoSuccess";
    //是否是首次登录完成
    public static boolean isLoginFirst() {
        // These are the same two conditions as isLoginWithoutBuild: the success flag must be set
        // and a stored user must exist.
        return SharedPUtils.getUserSuccess(MyApplication.getAppContext())
                && SharedPUtils.getUserLogin(MyApplication.getAppContext()) != null;
    }

    //是否是登录完成，完成回调和构建自己的用户信息
    public static boolean isLogin() {
        // All three conditions must hold, and the third flag defaults to false. After a fresh
        // login this returns false until that key is written as true.
        return SharedPUtils.getUserSuccess(MyApplication.getAppContext())
                && SharedPUtils.getUserLogin(MyApplication.getAppContext()) != null
                && SPUtils.getInstance().getBoolean(sp_buildUserInfoSuccess);
    }

    //是否是登录完成，只完成登录回调
    public static boolean isLoginWithoutBuild() {
        return SharedPUtils.getUserSuccess(MyApplication.getAppContext())
                && SharedPUtils.getUserLogin(MyApplication.getAppContext()) != null;
    }

    public static String getUserId() {
        // The id comes from the stored user. An empty string is returned when no user is stored,
        // so this path never yields null.
        UserBean.User user = SharedPUtils.getUserLogin(MyApplication.getAppContext());
        if (user != null) {
            Log.i("snmitest","1111111111111userid"+ user.getUserid());
            return user.getUserid();

        } else {
            return "";
        }
    }

    /**
     * goToLoginActivity sets this flag and nothing in this class clears it.
     */
    public static boolean openLoginActivity = false;

    /**
     * Opens the VIP flow through the library helper, then reports type through ApiUtils.
     */
    public static void goToVipActivity(Activity activity,String type) {
        com.snmi.lib.utils.HelpUtils.onVipClick(activity);
         ApiUtils.report(type);
    }

    public static void goToLoginActivity(Activity activity) {
        // The flag is set before the network check, so it records the attempt even when no screen
        // opens.
        openLoginActivity = true;
        // Without a connection only a toast is shown; no database read or screen launch happens.
        if (!NetUtils.iConnected(activity)) {
            ToastUtils.showShort("当前网络不可用~");
            return;
        }


        // The current overtime, hourly work and price type rows are loaded into the Constents
        // merge fields before the login screen opens, so they are ready for whatever reads those
        // fields after login.
        Constents. overTimesForMerge= DB.overtimeDao().select();
       Constents. hourlyWorksForMerge= DB.workDao().select();
        Constents.priceTypeBeansForMerge= DB.priceTypeDao().select();
        Log.i("snmitest","wxid====="+MetaDataUtils.getMetaDataInApp("wxAppid"));
        Intent intent = new Intent(activity, UserLoginActivity.class);
        // The login screen receives the wxAppid meta-data value declared for the app.
        intent.putExtra("user_WxAppid", MetaDataUtils.getMetaDataInApp("wxAppid"));
        // Request code 10010 identifies this result in the caller's onActivityResult.
        activity.startActivityForResult(intent, 10010);

    }

    public static void goToTaskActivity(Context context,String from) {
        goToTaskActivity(context, from,false);
    }

    public static void goToTaskActivity(Context context,String from,String adname) {
        goToTaskActivity(context, from,false,adname);
    }

    public static void goToTaskActivity(Context context,String from,boolean directAd) {
        goToTaskActivity(context, from,directAd,"");
    }

    public static void goToTaskActivity(Context context,String from,boolean directAd,String adname) {
   }

    public static void addCoin(int coin){

        int coin2 =SPStaticUtils.getInt("TaskCoinAccount",0);
        Log.i("snmiteste", "addCoin1----" + coin2);
        // coin may be negative, and the stored balance is clamped at zero. A balance of 5 with
        // coin -8 stores 0; with coin 3 it stores 8.
        int coin1 = coin2 + coin;
        if (coin1 >= 0) {
                SPStaticUtils.put("TaskCoinAccount", coin1);
            } else {
                SPStaticUtils.put("TaskCoinAccount", 0);
            }
        Log.i("snmiteste", "addCoin2----" + getCoin());
    }

    /**
     * Defaults to 0 when no balance has ever been stored.
     */
    public static int getCoin() {
        return SPStaticUtils.getInt("TaskCoinAccount", 0);
   }

    public static void goToMiniAppByType(Context context,int type ) {
    }
}
