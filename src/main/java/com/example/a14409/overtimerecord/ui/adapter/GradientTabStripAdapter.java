/*
 * Supplies the five pages of the main ViewPager, from overtime and hourly work to a web page, a
 * video feed and the user page, and gives each its tab title. getItem builds a fresh fragment with
 * its arguments. getPageTitle uses the same positions 0–4, so the two switches must be changed
 * together.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.fragment.FindFragment;
import com.example.a14409.overtimerecord.ui.fragment.HourWorkFragment;
import com.example.a14409.overtimerecord.ui.fragment.MyFragment;
import com.example.a14409.overtimerecord.ui.fragment.OvertimeFragment;
import com.example.a14409.overtimerecord.ui.fragment.VidioFragment;

/**
 * desc:   主页面viewpage适配器
 */
public class GradientTabStripAdapter extends FragmentPagerAdapter {

    public GradientTabStripAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment is already attached for that
        // position, so the argument setup and preference writes below run on first creation, not
        // on every page switch.
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new OvertimeFragment();
                break;
            case 1:
                fragment = new HourWorkFragment();
                break;
            case 2:
                fragment = new FindFragment();
                // The web page reads its address from the "url" argument, which is fixed to
                // Constents.URL_HOME.
                Bundle bundle = new Bundle();
                bundle.putString("url", Constents.URL_HOME);
                fragment.setArguments(bundle);
                break;
            case 3:
                // Clears the "new_fun_dot_my" flag when the video page is first built; other code
                // can read this flag.
                SPStaticUtils.put("new_fun_dot_my", false);
                fragment = new VidioFragment();
                Bundle bundle2 = new Bundle();
                // The "CHANNEL" argument depends on the build's channel metadata. One specific
                // channel value gets "clickhhVideo" and every other value gets "clickfeedVideo".
                if (MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL").equals("huawei"))
                    bundle2.putString("CHANNEL", "clickhhVideo");
                else
                    bundle2.putString("CHANNEL", "clickfeedVideo");
                fragment.setArguments(bundle2);
                break;
            case 4:
                fragment = new MyFragment();
                break;
            // getCount limits positions to 0–4, so this fallback is reached only if a caller asks
            // for a position outside that range.
            default:
                fragment = new OvertimeFragment();
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle; raising it without adding cases gives
        // extra overtime pages with empty titles.
        return 5;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "记加班";
            case 1:
                return "记小时工";
            case 2:
                return "领红包";
            case 3:
                return "视频";
            case 4:
                return "我的";
        }
        return "";
    }
}
