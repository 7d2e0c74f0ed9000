/*
 * Supplies two tab pages, overtime details and leave details. Each is a TimeListFragment that gets
 * a "type" argument and the shared TimeSpace LiveData set through setTimeLive. getTabView builds
 * the custom tab labels from tabTitles. Because getItemPosition returns POSITION_NONE,
 * notifyDataSetChanged rebuilds both pages from getItem.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.MutableLiveData;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.TimeSpace;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.fragment.TimeListFragment;

public class TimeInfoAdapter extends FragmentStatePagerAdapter {

    private Context context;
    /**
     * The array length sets the page count, and each index must match a case in getItem.
     */
    private String[] tabTitles = new String[]{"加班明细", "请假明细"};

    public TimeInfoAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new TimeListFragment();
        ((TimeListFragment) fragment).setTimeLive(mTimeSpace);
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                // Passes the enum constant's name. TimeListFragment receives WORK for page 0 and
                // LEAVE for page 1.
                bundle.putString("type", Constents.OverTime_Type.WORK.name());
                break;
            case 1:
                bundle.putString("type", Constents.OverTime_Type.LEAVE.name());
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Returning null leaves tab text to the custom views from getTabView.
        return null;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * 获取Tab 的View
     */
    public View getTabView(int position) {
        View v = null;
        try {
            // Inflating with a null parent means the layout's root layout params are not applied.
            // If inflation or the lookup fails, the error is printed and the method returns
            // whatever view was reached, possibly null.
            v = LayoutInflater.from(context).inflate(R.layout.activity_tabview, null);
            TextView textView = (TextView) v.findViewById(R.id.textView);
            textView.setText(tabTitles[position]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    MutableLiveData<TimeSpace> mTimeSpace;

    public void setTimeLive(MutableLiveData<TimeSpace> mTimeSpace) {
        this.mTimeSpace = mTimeSpace;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as gone on each notifyDataSetChanged, so FragmentStatePagerAdapter
        // builds new fragments through getItem, and those pick up the current mTimeSpace.
        return POSITION_NONE;
    }

}
