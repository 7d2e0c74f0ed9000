/*
 * Shows one month of hourly-work records with their total pay and total hours, and lets the user
 * move between months, add or edit a record, and export the month as an image. Every path that
 * changes the shown month or the data ends in loadData. That method asks the server for the
 * month's records, stores them locally, and passes them to setData. If the request fails, setData
 * gets the rows stored locally for the same range instead. setData fills the list and the totals
 * and keeps the list for export, along with the range that loadData recorded. A banner ad area and
 * the theme colour are refreshed in onResume.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.HourlyWorkResult;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.HourWorkActivity;
import com.example.a14409.overtimerecord.ui.adapter.HourWorkAdapter;
import com.example.a14409.overtimerecord.ui.view.CountNumberView;
import com.example.a14409.overtimerecord.ui.view.YNDialog;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.UploadManager;
import com.example.a14409.overtimerecord.utils.Utils;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ad.AdManager;
import com.snmi.lib.ad.BannerAdCsjUtils;
import com.snmi.lib.bean.EventMessage;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.login.ui.utils.SharedPUtils;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;
import com.xuexiang.xui.widget.toast.XToast;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 小时工记录页--------记工页
 *
 * */

public class HourWorkFragment extends Fragment implements View.OnClickListener, OnItemClickListener {
    View hour_work_top_month;

    TextView hour_work_show_month;

    View hour_work_next_month;

    RecyclerView hour_work_list;

    View hour_work_add;

    CountNumberView hour_work_month_price;

    CountNumberView hour_work_month_time;

    View rl_top;

    TextView tv_checkout;

    /**
     * The month being shown. Only its year and month matter, because loadData moves it to the
     * first day of that month.
     */
    Calendar mCalendar = Calendar.getInstance();
    HourWorkAdapter mAdapter = null;
    /**
     * One-shot flag that makes the next setData animate the totals. onActivityResult sets it after
     * a save, and setData clears it.
     */
    boolean setAnimator = false;
    /**
     * The range and rows of the last load, kept so the export dialog can print them without
     * reloading.
     */
    long printStartTime;
    long printEndTime;
    List<HourlyWorkBean> printHourlyWorkBeans;
    /**
     * Number of the latest loadData request. Only its reply may change the screen.
     */
    int loadSeq = 0;
    /**
     * Stops a double tap from opening the add screen twice. It is cleared on the first tap and set
     * again in onResume when the user comes back.
     */
    boolean canClick = true;
    private FrameLayout fl_ad;
    private ImageView ivClose;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hour_work, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.configTitle(view);

        // Registered here and unregistered in onDestroy, so both event handlers below stay active
        // for the whole fragment lifetime.
        EventUtils.eventBus.register(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        rl_top = view.findViewById(R.id.rl_top);
        fl_ad = (FrameLayout) view.findViewById(R.id.fl_ad);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        hour_work_top_month = view.findViewById(R.id.hour_work_top_month);
        hour_work_show_month = view.findViewById(R.id.hour_work_show_month);
        hour_work_next_month = view.findViewById(R.id.hour_work_next_month);
        hour_work_list = view.findViewById(R.id.hour_work_list);
        hour_work_add = view.findViewById(R.id.hour_work_add);
        hour_work_month_price = view.findViewById(R.id.header_hour_work_month_price);
        hour_work_month_time = view.findViewById(R.id.header_hour_work_month_time);
        tv_checkout = view.findViewById(R.id.tv_checkout);

        tv_checkout.setOnClickListener(this::onClick);
        setView();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        canClick = true;
        setTheme();

        // VIP users and ad-free sessions get an empty banner container. Otherwise the banner is
        // shown, and before the audit time has passed an extra auditing duration is passed along.
        if (SharedPUtils.getIsVip(getContext()) || AdManager.isAdFree()){
            fl_ad.removeAllViews();
            ivClose.setVisibility(View.GONE);
        }else if (AdManager.isOverAuditTime("2024\u5e7410\u670828\u65e510\u65f6")){
            BannerAdCsjUtils.showBannerAd(getActivity(), this.getClass().getSimpleName(), fl_ad, ivClose);
        }else{
            BannerAdCsjUtils.showBannerAd(getActivity(), this.getClass().getSimpleName(), fl_ad, ivClose, ADConstant.AD_AUDITING_DURATION);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage message) {
        // A "hide_ad" message, for example after the user buys ad removal, clears the banner
        // immediately without waiting for the next onResume.
        if (message.getMessage().equals("hide_ad")){
            fl_ad.removeAllViews();
            ivClose.setVisibility(View.GONE);
        }
    }

    private void setTheme() {
        String color_theme = SPStaticUtils.getString(Constents.theme_set, Constents.theme_red);
        // Red is the default theme, and any stored value other than red falls back to the blue
        // colours.
        if (!color_theme.equals(Constents.theme_red)) {
            rl_top.setBackgroundResource(R.color.color_theme_blue);
            hour_work_month_price.setTextColor(getResources().getColor(R.color.color_theme_blue));
            hour_work_month_time.setTextColor(getResources().getColor(R.color.color_theme_blue));
        } else {
            rl_top.setBackgroundResource(R.color.color_theme_red);
            hour_work_month_price.setTextColor(getResources().getColor(R.color.color_theme_red));
            hour_work_month_time.setTextColor(getResources().getColor(R.color.color_theme_red));
        }
    }

    private static int WORK_ADD = 1;
    private static int WORK_UPDATE = 2;

    //ViewPager中具体滑动某个页面时的回调
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can fire before onViewCreated. The loadData call is still harmless then, because
        // setData returns early while the views are null.
        if (isVisibleToUser) {//每次选择到此页面自动刷新数据
            loadData();
        }
    }

    public void loadData() {
        // A copy is used so that mCalendar itself is not moved.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(mCalendar.getTime().getTime());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // With mCalendar on 14 March 10:30, startTime becomes 1 March 00:00.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        long startTime = cal.getTime().getTime();

        // Adding a month and then stepping back a day gives 31 March 00:00. So endTime is the
        // start of the last day of the month, not its end.
        cal.add(Calendar.MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        long endTime = cal.getTime().getTime();
        printStartTime = startTime;
        printEndTime = endTime;
        final int seq = ++loadSeq;
        // Both callbacks close over startTime and endTime, so a late reply still stores the month
        // it was requested for, but only the reply to the latest request reaches the screen.
        NetUtils.getHourlyWork("", startTime, endTime, new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object data) {
                HourlyWorkResult.Data hourlyWorks = (HourlyWorkResult.Data) data;
                if (hourlyWorks != null && hourlyWorks.getRows() != null && hourlyWorks.getRows().size() > 0) {
                    List<HourlyWorkBean> listNet = hourlyWorks.getRows();
                    if (listNet != null && listNet.size() > 0) {
                        // The comparator sorts newest first by parsing each "yyyy-MM-dd HH:mm:ss"
                        // time string. It must run while the times are still strings, because the
                        // loop below rewrites them.
                        Collections.sort(listNet, new Comparator<HourlyWorkBean>() {
                            @Override
                            public int compare(HourlyWorkBean o1, HourlyWorkBean o2) {
                                return DateUtils.stringToDate(o1.getTime(), "yyyy-MM-dd HH:mm:ss").
                                        getTime() > DateUtils.stringToDate(o2.getTime(), "yyyy-MM-dd HH:mm:ss").getTime() ? -1 :
                                        DateUtils.stringToDate(o1.getTime(), "yyyy-MM-dd HH:mm:ss").getTime() == DateUtils.stringToDate(o2.getTime(), "yyyy-MM-dd HH:mm:ss").getTime() ? 0 : 1;
                            }
                        });
                        if (seq == loadSeq) {
                            printHourlyWorkBeans = listNet;
                            // The list is handed to setData before the loop below changes each bean's
                            // time into a millisecond string for local storage.
                            setData(listNet);
                        }

                        for (HourlyWorkBean bean : listNet) {
                            Log.i("snmitest", "HourlyWorkBean netdata" + bean.toString());
                            // This is an upsert by id: an existing local row is updated, otherwise
                            // a new row is inserted.
                            HourlyWorkBean b = DB.workDao().selectId(bean.getId());
                            bean.setTime(DateUtils.stringToDate(bean.getTime(), "yyyy-MM-dd HH:mm:ss").getTime() + "");
                            if (b != null) {
                                DB.workDao().upDate(bean);
                            } else {
                                DB.workDao().insert(bean);
                            }
                        }
                        List<HourlyWorkBean> listlocal = DB.workDao().selectTimeSpace(startTime, endTime);
                        if (listlocal.size() > 0) {
                            for (HourlyWorkBean bean : listlocal) {
                                Log.i("snmitest", "HourlyWorkBean localdata" + bean.toString());
                            }
                        }
                    }
                } else {
                    // An empty server result clears the screen instead of showing locally stored
                    // rows.
                    if (seq == loadSeq) setData(null);
                }
            }

            @Override
            public void onError(String error) {
                // When offline or on error, the month's locally stored rows are shown instead,
                // with the same range query.
                if (seq == loadSeq) setData(DB.workDao().selectTimeSpace(startTime, endTime));
            }
        });
    }

    private void setData(List<HourlyWorkBean> startTime) {
        // Returns early while the views are not yet bound, which happens with calls from
        // setUserVisibleHint or from a callback that arrives before onViewCreated.
        if (hour_work_month_price == null) return;
        // 展示数据
        if (startTime != null && startTime.size() > 0) {
            Log.i("snmitest", "startTime=" + startTime.toString());
            printHourlyWorkBeans = startTime;
            if (mAdapter != null && hour_work_month_price != null) {
                mAdapter.setNewData(startTime);
                BigDecimal total = BigDecimal.ZERO;
                BigDecimal totlaHours = BigDecimal.ZERO;
                // Pay is the sum of price × hours. For rows (20.5, 3) and (18, 2.5), total = 61.5
                // + 45 = 106.5, shown as "106.50", and hours = 5.5, shown as "5.50".
                for (HourlyWorkBean bean : startTime) {
                    BigDecimal workTime = BigDecimal.valueOf(bean.getWorkTime());
                    total = total.add(bean.getPrice().multiply(workTime));
                    totlaHours = totlaHours.add(workTime);
                }

                hour_work_month_price.setText(total.setScale(2, RoundingMode.HALF_UP).toString());
                hour_work_month_time.setText(totlaHours.setScale(2, RoundingMode.HALF_UP).toString());
                // The first seven characters of the date string are taken as the "yyyy-MM" month
                // label. The empty branch formats the same label directly.
                hour_work_show_month.setText(Utils.getDateStr(mCalendar.getTime().getTime()).substring(0, 7));

                setViewAnimator(hour_work_month_price, total.setScale(2, RoundingMode.HALF_UP).toString(), "", setAnimator);
                setViewAnimator(hour_work_month_time, totlaHours.setScale(2, RoundingMode.HALF_UP).toString(), "", setAnimator);

                setAnimator = false;
            }
        } else {
            // Clearing the export list makes the export button report an empty record instead of
            // printing a previous month.
            printHourlyWorkBeans = null;
            hour_work_month_price.setText("0.00");
            hour_work_show_month.setText(DateUtils.dateToString(mCalendar.getTime(), "yyyy-MM"));
            hour_work_month_time.setText("0.00");
            mAdapter.setNewData(new ArrayList<>());
            Log.i("snmitest", "startTime=null");
        }
    }

    private void setView() {
        mAdapter = new HourWorkAdapter();
        hour_work_list.setAdapter(mAdapter);

        if (mAdapter.getHeaderLayoutCount() == 0) {
            // The empty layout is only set when the adapter has no header views.
            mAdapter.setEmptyView(R.layout.list_empty);
        }
        hour_work_list.setAdapter(mAdapter);

        hour_work_add.setOnClickListener(this);

        mAdapter.setOnItemClickListener(this);

        hour_work_top_month.setOnClickListener(this);
        hour_work_next_month.setOnClickListener(this);
        hour_work_show_month.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == hour_work_add) {
            if (canClick) {
                canClick = false;
                Intent intent = new Intent(getActivity(), HourWorkActivity.class);

                Date now = new Date();
                // The selected month is only passed on when it is not the current month, for
                // example "2023-05" while viewing a past month.
                if (!DateUtils.dateToString(now, "yyyy-MM").equals(hour_work_show_month.getText().toString())) {
                    intent.putExtra("selectDate", hour_work_show_month.getText().toString());
                }
                startActivityForResult(intent, WORK_ADD);
                ApiUtils.report("ptjob_add_click");
            }
        } else if (view == hour_work_top_month) {
            mCalendar.add(Calendar.MONTH, -1);
            loadData();
        } else if (view == hour_work_show_month) {
            showDateSelect();
        } else if (view == hour_work_next_month) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(mCalendar.getTime());
            cal.add(Calendar.MONTH, 1);
            // The next month is blocked once the same day one month ahead lies in the future. When
            // viewing the current month this is always the case.
            if (cal.getTimeInMillis() > System.currentTimeMillis()) {
                Toast.makeText(getActivity(), "不可切换下月记录", Toast.LENGTH_SHORT).show();
            } else {
                mCalendar.add(Calendar.MONTH, 1);
                loadData();
            }
        } else if (view == tv_checkout) {
            //导出信息
            ApiUtils.report("ptjoblist_download");
            // Export needs the rows from the last successful setData. An empty or cleared list
            // only shows a toast.
            if (printHourlyWorkBeans != null && printHourlyWorkBeans.size() > 0) {
                YNDialog dialog = new YNDialog(getActivity(), "导出会将本月记录以图片形式保存到手机相册，确认操作吗？", new YNDialog.OnDefClick() {
                    @Override
                    public void onY() {
                        // The print layout is inflated off-screen and filled with the on-screen
                        // totals and the rows, then drawn to a bitmap.
                        View printView = View.inflate(getActivity(), R.layout.print_hours, null);
                        CountNumberView price = printView.findViewById(R.id.header_hour_work_month_price);
                        CountNumberView time = printView.findViewById(R.id.header_hour_work_month_time);
                        price.setText(hour_work_month_price.getText().toString());
                        time.setText(hour_work_month_time.getText().toString());


                        HourWorkAdapter adapter = new HourWorkAdapter();
                        RecyclerView list = printView.findViewById(R.id.infolist);
                        list.setAdapter(adapter);
                        TextView tvData = printView.findViewById(R.id.data);
                        // For example, for March this prints "03.01 - 03.31", taken from the
                        // stored load range.
                        tvData.setText(DateUtils.l2s(printStartTime, "MM.dd") + " - " + DateUtils.l2s(printEndTime, "MM.dd"));
                        adapter.setNewData(printHourlyWorkBeans);
                        Bitmap bitmap = ImageUtils.view2Bitmap(printView);
                        if (bitmap != null) {
                            // The image is written to the app cache file and saved to the gallery.
                            // The success toast only appears when the image was saved.
                            if (com.snmi.lib.utils.ImageUtils.saveImageToGallery(getActivity(), bitmap, new File(PathUtils.getExternalAppCachePath(), "print_hourwork.png"))) {
                                XToast.info(getActivity(), "导出成功，请进入图库查看").show();
                            }
                        }
                    }
                });
                dialog.show();
            } else {
                XToast.info(getActivity(), "记录为空！").show();
            }
        }
    }


    private void showDateSelect() {
        Calendar startDate = Calendar.getInstance();
        // The picker offers year and month only, from three years ago up to now, so the user
        // cannot pick a future month.
        startDate.add(Calendar.YEAR, -3);
        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelected(Date date, View v) {
                // The picked date replaces mCalendar as it is, and loadData then moves it to the
                // first of that month.
                mCalendar.setTime(date);
                loadData();
            }
        })
                .setType(true, true, false, false, false, false)
                .setRangDate(startDate, Calendar.getInstance())
                .build();
        pvTime.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adding and editing are handled the same way: a successful save reloads the month with
        // animated totals. A cancel changes nothing.
        if (WORK_ADD == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                setAnimator = true;
                loadData();
            }
        } else if (WORK_UPDATE == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                setAnimator = true;
                loadData();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped record goes to the same activity as for adding, but under WORK_UPDATE, so a
        // save there also reloads the month.
        HourlyWorkBean bean = mAdapter.getItem(position);
        Intent intent = new Intent(getActivity(), HourWorkActivity.class);
        intent.putExtra("bean", bean);
        Log.i("snmitest", "onItemClick=" + bean.toString());
        startActivityForResult(intent, WORK_UPDATE);
    }

    @com.google.common.eventbus.Subscribe()
    public void handleEventMessage(String event) {
        // The listed event strings all trigger a reload of the shown month, which keeps the list
        // in step with uploads, logout and salary setting changes.
        if (event == UploadManager.UPLOAD_SUCCESS_HOURLY) {
            loadData();
        }
        if (event.equals("updateHourlyWork") || event.equals("logout") || event.equals("updateSalarySetting")) {
            loadData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any failure to unregister is only logged, so onDestroy always finishes.
        try {
            EventUtils.eventBus.unregister(this);
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setViewAnimator(final CountNumberView textView, String text, final String signable, boolean setAnimator) {
        // Nothing is animated while the view has no text yet.
        if (textView == null || TextUtils.isEmpty(textView.getText())) {
            return;
        }
        if (setAnimator) {
            // The text must be a plain number such as "106.50". The animation counts up to it with
            // two decimals, and the final text plus suffix is then set directly.
            float finalV = Float.parseFloat(text);
            textView.showNumberWithAnimation(finalV, "%1$01.2f");
        }
        textView.setText(text + signable);
    }

}
