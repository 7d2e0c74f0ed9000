/*
 * Backs the three statistics tabs. getCount comes from the title array, and getItem creates a
 * fresh fragment for a position only when the pager asks for one. getPageTitle returns null
 * because each tab gets a custom view from getTabView, which the caller must set on its tabs. The
 * context passed in is used only to inflate those tab views.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.fragment.ElseFragment;
import com.example.a14409.overtimerecord.ui.fragment.MonthlyFragment;
import com.example.a14409.overtimerecord.ui.fragment.StatisticsFragment;

/**
 * desc: 统计页的三个选项卡：加班统计、月薪统计、班次统计
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * This array sets both the tab count and the tab labels, so a new tab needs an entry here and
     * a case in getItem.
     */
    private String[] tabTitles = new String[]{"加班统计", "月薪统计", "班次统计"};

    public SimpleFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists for that position yet.
        // Any position other than 1 or 2 falls through to StatisticsFragment.
        switch (position) {
            case 1:
                return new MonthlyFragment();
            case 2:
                return new ElseFragment();
            case 0:
            default:
                return new StatisticsFragment();
        }
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from getTabView instead.
        return null;
    }

    /**
     * 获取Tab 的View
     * The first tab starts selected, so only its iv_tab_bottom indicator starts visible.
     */
    public View getTabView(int position) {
        // The layout is inflated with no parent, so the tab container that receives the view
        // decides its size.
        View v = LayoutInflater.from(context).inflate(R.layout.tab_statistics, null);
        TextView textView = v.findViewById(R.id.tv_tab_title);
        // position indexes tabTitles directly; position 3 would throw
        // ArrayIndexOutOfBoundsException.
        textView.setText(tabTitles[position]);
        ImageView imageView = v.findViewById(R.id.iv_tab_bottom);
        // For example, getTabView(0) shows the indicator and getTabView(1) hides it. Moving the
        // indicator on later selections is left to the caller.
        imageView.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        return v;
    }
}
