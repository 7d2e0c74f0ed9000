/*
 * Adjusts the app_title view inside a given root view. configTitle pads its top by the status bar
 * height. setTheme picks its background from the theme stored in SPStaticUtils. Both do nothing
 * when the root is null or has no app_title.
 */
package com.example.a14409.overtimerecord.utils;

import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.xuexiang.xui.utils.StatusBarUtils;

public class ViewUtils {
    public static void configTitle(View rootView) {
        if (rootView == null) {
            return;
        }
        View titleView = rootView.findViewById(R.id.app_title);

        if (titleView == null) {
            return;
        }

        titleView.setPadding(0, StatusBarUtils.getStatusBarHeight(com.blankj.utilcode.util.Utils.getApp()), 0, 0);
    }

    public static void setTheme(View rootView) {
        if (rootView == null) {
            return;
        }
        View titleView = rootView.findViewById(R.id.app_title);
        if (titleView == null) {
            return;
        }

        // With no stored theme the default equals theme_red, so the red background is used.
        if (SPStaticUtils.getString(Constents.theme_set,Constents.theme_red).equals(Constents.theme_red)){
            titleView.setBackgroundResource(R.drawable.title_bg_red);
        }else {
            titleView.setBackgroundResource(R.drawable.title_bg);
        }



    }

}
