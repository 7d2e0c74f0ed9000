/*
 * Shows the record report screen. A RecordWeekFragment in the week_fragment container takes an int
 * "type" argument: 1 for the first tab and 0 for any other. The screen starts with type 1. Each
 * tab selection swaps in a new fragment and reports an analytics event. onResume recolors the
 * title bar and, for users who are neither VIP nor ad-free, shows a banner ad in flAd with ivClose
 * as its close button.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.ui.fragment.RecordWeekFragment;
import com.google.android.material.tabs.TabLayout;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ad.AdManager;
import com.snmi.lib.ad.BannerAdCsjUtils;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.login.ui.utils.SharedPUtils;

public class RecordActivity extends BaseActivity {

    @BindView(R.id.title_tab)
    TabLayout title_tab;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    protected void loadViewLayout() {
        RecordWeekFragment recordWeekFragment=new RecordWeekFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle=new Bundle();
        bundle.putInt("type",1);
        recordWeekFragment.setArguments(bundle);
        // replace removes any fragment already in the container, so only one report fragment is
        // shown at a time.
        transaction.replace(R.id.week_fragment, recordWeekFragment);
        transaction.commit();
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        // Only onTabSelected acts. Reselecting the current tab does not rebuild the fragment.
        title_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                RecordWeekFragment recordWeekFragment=new RecordWeekFragment();
                Bundle bundle=new Bundle();
                // Position 0 maps to type 1, matching the initial fragment, and every other
                // position maps to type 0.
                if(tab.getPosition()==0){
                    bundle.putInt("type",1);
                }else{
                    bundle.putInt("type",0);
                }
                recordWeekFragment.setArguments(bundle);
                transaction.replace(R.id.week_fragment, recordWeekFragment);
                transaction.commit();
                // The event name follows the same split: position 0 reports the weekly event, and
                // any other position reports the monthly event.
                if(tab.getPosition()==0){
                    ApiUtils.report("weeklyreport_click");
                }else{
                    ApiUtils.report("monthlyreport_click");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_record;
    }

    @OnClick(R.id.back)
    public void onClick(View v) {
        if(v.getId()==R.id.back){
            onBackPressed();
        }else if(v.getId()==R.id.back){
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the title color is reapplied after returning from other
        // screens.
        findViewById(R.id.app_title).setBackgroundResource(R.color.color_theme_blue);

        // The banner is requested only when both the VIP check and the ad-free check fail.
        if (!SharedPUtils.getIsVip(this) && !AdManager.isAdFree()) {
            // Passes a fixed time string to AdManager. The normal banner is shown after that
            // point, and before it the call adds ADConstant.AD_AUDITING_DURATION.
            if (AdManager.isOverAuditTime("2024年10月28日10时")) {
                //正常广告
                BannerAdCsjUtils.showBannerAd(this, getClass().getSimpleName(), flAd, ivClose);
            } else {
                //审核广告
                BannerAdCsjUtils.showBannerAd(this, getClass().getSimpleName(), flAd, ivClose, ADConstant.AD_AUDITING_DURATION);
            }
        }
    }

}
