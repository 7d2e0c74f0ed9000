/*
 * Shows a statistics screen for one month-long period that starts on a configured day of the
 * month, and tells child pages which period is current through a shared LiveData. onCreateView
 * fixes the period start in mCalendar. onViewCreated binds the views, then loadViewLayout labels
 * the period and publishes it, processLogic builds the tabbed pager, and setListener wires the
 * back button, the month arrows and tab selection. Each arrow tap moves mCalendar by one month and
 * calls loadViewLayout again, so every change in period goes out through TIME_SPACE_LIVE_DATA.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.TimeSpace;
import com.example.a14409.overtimerecord.ui.adapter.SimpleFragmentPagerAdapter;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ad.AdManager;
import com.snmi.lib.ad.BannerAdCsjUtils;
import com.snmi.lib.ad.InteractionExpressUtils;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.login.ui.utils.SharedPUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StatisticsAllViewFragment extends Fragment {

    /**
     * Static, so it outlives any one fragment instance and keeps the last posted period. An
     * observer that becomes active, such as a child page, receives that latest value at once and
     * then every later month change.
     */
    public static final MutableLiveData<TimeSpace> TIME_SPACE_LIVE_DATA = new MutableLiveData<>();

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.the_left)
    ImageView theLeft;
    @BindView(R.id.the_right)
    ImageView theRight;
    @BindView(R.id.tab_tl_indicator)
    TabLayout tabTlIndicator;
    @BindView(R.id.tab_vp)
    ViewPager tabVp;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Start of the displayed period, kept at midnight of the configured day. It begins at the
     * current time unless the arguments supply selectStartTime, and the arrow listeners shift it
     * in place.
     */
    Calendar mCalendar = Calendar.getInstance();
    Unbinder mBind = null;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventUtils.eventBus.register(this);
        // Day of the month on which each period begins, read from the stored "checking" value;
        // only its integer part is used below.
        Double dayofmonth = SaveShare.getNumberValue(Utils.getApp(), "checking");
        if (getArguments() != null) {
            long selectStartTime = getArguments().getLong("selectStartTime");
            mCalendar.setTime(new Date(selectStartTime));
        }
        // A day past the month's end is capped at its last day, as the month arrows do.
        mCalendar.set(Calendar.DATE, Math.min(dayofmonth.intValue(), mCalendar.getActualMaximum(Calendar.DATE)));
        //把时分秒改为00:00:00:000
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        View view = inflater.inflate(R.layout.fragment_statistics, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.configTitle(view);
        // Binding has to happen before loadViewLayout and processLogic, because both use the bound
        // fields `data`, `tabVp` and `tabTlIndicator`.
        mBind = ButterKnife.bind(this, view);
        loadViewLayout();
        processLogic();
        setListener();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested only for users who are neither VIP nor ad-free, and it is
        // refreshed on every resume. The branch on the audit check picks between the call with and
        // without the ADConstant duration argument.
        if (!SharedPUtils.getIsVip(getContext()) && !AdManager.isAdFree()) {
            if (AdManager.isOverAuditTime("2024年10月28日10时")) {
                BannerAdCsjUtils.showBannerAd(getActivity(), this.getClass().getSimpleName(), flAd, ivClose);
            } else {
                BannerAdCsjUtils.showBannerAd(getActivity(), this.getClass().getSimpleName(), flAd, ivClose, ADConstant.AD_AUDITING_DURATION);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mBind) {
            mBind.unbind();
        }
    }

    /**
     * Works out the period end as start plus one month minus one millisecond, so the range is
     * inclusive. Example: a start of 15 March 00:00:00.000 gives an end of 14 April 23:59:59.999
     * and the label "03.15 — 04.14". It then stores the start, sets the label and publishes the
     * period.
     */
    protected void loadViewLayout() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCalendar.getTime());
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);

        // The start time in milliseconds is kept in shared preferences under "now_show_time", so
        // code outside this fragment can read which period is on screen.
        SPStaticUtils.put("now_show_time", mCalendar.getTimeInMillis());
        data.setText(sdf.format(mCalendar.getTime()) + " — " + sdf.format(calendar.getTime()));
        TimeSpace timeSpace = new TimeSpace();
        timeSpace.startTime = mCalendar.getTimeInMillis();
        timeSpace.endTime = calendar.getTimeInMillis();
        // postValue hands the value to the main thread asynchronously. Observers get it on a later
        // loop pass, not during this call.
        TIME_SPACE_LIVE_DATA.postValue(timeSpace);
    }

    protected void processLogic() {
        try {
            SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(
                    getChildFragmentManager(), getActivity());
            tabVp.setAdapter(pagerAdapter);
            tabTlIndicator.setupWithViewPager(tabVp);//将TabLayout和ViewPager关联起来形成联动
            tabTlIndicator.setTabMode(TabLayout.MODE_FIXED);//设置Tab模式

            //添加tab选项卡（一定要在tabTlIndicator.setupWithViewPager(vp)和tabTlIndicator.setTabMode（TabLayout.MODE_FIXED）这两个方法之后执行
            for (int i = 0; i < tabTlIndicator.getTabCount(); i++) {
                TabLayout.Tab tab = tabTlIndicator.getTabAt(i);
                tab.setCustomView(pagerAdapter.getTabView(i));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Each step restores the configured day, capped at the target month's last day, so a start
        // of 31 January becomes 28 or 29 February and then 31 March again.
        theLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shiftMonth(-1);
                loadViewLayout();
            }
        });


        theRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shiftMonth(1);
                loadViewLayout();
            }
        });
        // Added after the tabs are built, so the selection set up while the tabs were filled never
        // reaches this listener; only later changes do. Each custom tab view must contain
        // iv_tab_bottom.
        tabTlIndicator.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //显示选项卡底部指示图
                ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.iv_tab_bottom);
                imageView.setVisibility(View.VISIBLE);
                //获取标签所在位置
                int tabPosition = tab.getPosition();
                // Position 0 only reports an event. Position 1 and every other position first
                // request a once-per-day interstitial ad (300 by 200) and then report their own
                // event, because case 2 falls through into default.
                switch (tabPosition) {
                    case 0:
                        ApiUtils.report("overtime_stat");
                        break;
                    case 1:
                        InteractionExpressUtils.showExpressAdByDay(StatisticsAllViewFragment.this.getActivity(), 300, 200, true, "YOUR_CSJ_AD_ID", "YOUR_GDT_AD_ID", 0L, "statistics");
                        ApiUtils.report("monthlysalary_stat");
                        break;
                    case 2:
                    default:
                        InteractionExpressUtils.showExpressAdByDay(StatisticsAllViewFragment.this.getActivity(), 300, 200, true, "YOUR_CSJ_AD_ID", "YOUR_GDT_AD_ID", 0L, "statistics");
                        ApiUtils.report("flights_stat");
                        break;
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//隐藏选项卡底部指示图
                ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.iv_tab_bottom);
                imageView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //再次选中某个选项卡时可以进行其他操作，这里不写也没关系。
            }
        });
    }

    private void shiftMonth(int amount) {
        int day = SaveShare.getNumberValue(Utils.getApp(), "checking").intValue();
        mCalendar.set(Calendar.DATE, 1);
        mCalendar.add(Calendar.MONTH, amount);
        mCalendar.set(Calendar.DATE, Math.min(day, mCalendar.getActualMaximum(Calendar.DATE)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreateView, so the bus keeps no reference to this
        // fragment once it is destroyed.
        EventUtils.eventBus.unregister(this);
    }
}
