/*
 * Shows a month calendar of recorded overtime and leave, with monthly totals and an attendance
 * period, and opens the entry editor for a tapped day. Data loads in loadViewLayout and on each
 * selection that is not a click. DataUpdating asks NetUtils for records spanning the selected
 * month and the next, and falls back to the local overtime DAO on error. setCalenderData turns the
 * records into calendar markers, then setMonthData computes totals through OvertimeSql into static
 * Constents fields. The detail button passes the resulting attendance period, held in
 * mSelectStartTime/mSelectEndTime, to StatisticsActivity, and an "updateOverTimes" bus event
 * reloads from the local database only.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.OvertimeSql;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.Utils;
import com.google.common.eventbus.Subscribe;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ad.AdManager;
import com.snmi.lib.ad.BannerAdCsjUtils;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.login.ui.utils.SharedPUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CalendarActivity extends BaseActivity implements
        CalendarView.OnCalendarSelectListener, View.OnClickListener {

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;
    @BindView(R.id.overtimes_hour)
    TextView overtimesHour;
    @BindView(R.id.overtimes_money)
    TextView overtimesMoney;
    @BindView(R.id.calendar_lin)
    LinearLayout calendarLin;
    @BindView(R.id.overtimes_days)
    TextView overtimes_days;
    @BindView(R.id.leave_days)
    TextView leave_days;
    @BindView(R.id.attendence)
    TextView attendence;
    /**
     * The last day selected through onCalendarSelect. It stays null until the first selection
     * callback, and handleEventMessage reuses it to reload that month.
     */
    private Calendar mCalendar;
    /**
     * DataUpdating first sets this to the first of the selected month. setMonthData's callback
     * then replaces it with the start of the attendance period.
     */
    private long mSelectStartTime;
    /**
     * End of the attendance period, one millisecond before the next period starts. Only
     * setMonthData writes it.
     */
    private long mSelectEndTime;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void bindViews() {

    }


    @Override
    protected void loadViewLayout() {
        // Registered here and unregistered in onDestroy, so handleEventMessage receives bus
        // messages only while the activity exists.
        EventUtils.eventBus.register(this);
        java.util.Calendar cal = java.util.Calendar.getInstance();
        // CalendarView months are 1-based, java.util.Calendar months are 0-based
        cal.set(mCalendarView.getCurYear(), mCalendarView.getCurMonth() - 1, mCalendarView.getCurDay());

        mTextMonthDay.setText(mCalendarView.getCurYear() + "-" + mCalendarView.getCurMonth() +
                "-" + mCalendarView.getCurDay() + " " + DateUtils.weekStr(cal.getTimeInMillis()));
        mCalendarView.setOnCalendarSelectListener(this);
        DataUpdating(mCalendarView.getSelectedCalendar(), true);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The banner appears only for users who are neither VIP nor ad-free. The audit-time check
        // only decides whether the extra ADConstant.AD_AUDITING_DURATION argument is passed.
        if (!SharedPUtils.getIsVip(this)&&!AdManager.isAdFree()) {
            if (AdManager.isOverAuditTime("2024年10月28日10时")) {
                BannerAdCsjUtils.showBannerAd(this, getClass().getSimpleName(), flAd, ivClose);
            } else {
                BannerAdCsjUtils.showBannerAd(this, getClass().getSimpleName(), flAd, ivClose, ADConstant.AD_AUDITING_DURATION);
            }
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(final Calendar calendar, boolean isClick) {
        mCalendar = calendar;
        Log.i("onDateSelected", "  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay());
        mTextMonthDay.setText(calendar.getYear() + "-" + calendar.getMonth() +
                "-" + calendar.getDay() + " " + DateUtils.weekStr(mCalendar.getTimeInMillis()));
        // A click opens the entry editor for that day. Any other selection change reloads the
        // records instead.
        if (isClick) {
            List<Calendar.Scheme> mList = calendar.getSchemes();
            if (mList != null && mList.size() > 0) {
                // Only the first scheme is read. setCalenderData attaches one scheme per marker,
                // carrying the Overtime record as its object.
                Overtime overtime = (Overtime) mList.get(0).getObj();
                // ALL, EMPTY and WORK days open the editor in overtime mode, and LEAVE days open
                // it in leave mode. A record with any other type opens nothing.
                if (Constents.OverTime_Type.ALL.name().equals(overtime.type) ||
                        Constents.OverTime_Type.EMPTY.name().equals(overtime.type)) {
                    ServiceUtils.getInstance().startAddOverTimeActivity(this,
                            Utils.CalendarSelect(calendar.getYear(), calendar.getMonth(), calendar.getDay()),
                            ServiceUtils.TYPE_OVERTIME, ServiceUtils.FROMPAGE_CALENDAR);
                } else if (Constents.OverTime_Type.WORK.name().equals(overtime.type)) {
                    ServiceUtils.getInstance().startAddOverTimeActivity(this, Utils.CalendarSelect(calendar.getYear(),
                            calendar.getMonth(), calendar.getDay()), ServiceUtils.TYPE_OVERTIME,
                            ServiceUtils.FROMPAGE_CALENDAR);
                } else if (Constents.OverTime_Type.LEAVE.name().equals(overtime.type)) {
                    ServiceUtils.getInstance().startAddOverTimeActivity(this, Utils.CalendarSelect(calendar.getYear(),
                            calendar.getMonth(), calendar.getDay()), ServiceUtils.TYPE_LEAVE,
                            ServiceUtils.FROMPAGE_CALENDAR);
                }
            } else {
                // A day without a record opens the editor in overtime mode.
                ServiceUtils.getInstance().startAddOverTimeActivity(this, Utils.CalendarSelect(calendar.getYear(),
                        calendar.getMonth(), calendar.getDay()), ServiceUtils.TYPE_OVERTIME,
                        ServiceUtils.FROMPAGE_CALENDAR);
            }
        } else {
            DataUpdating(calendar, true);
        }
    }

    private void DataUpdating(Calendar mCalendar, boolean isWebData) {
        // Returns early when the views are not bound, so no query runs and no view is touched.
        if (overtimesMoney == null) {
            return;
        }
        java.util.Calendar cal = java.util.Calendar.getInstance();
        // The day is forced to 1, but the time of day stays whatever getInstance returned. That is
        // why the local queries pass the start through DateUtils.longTo00 while the network call
        // uses it as is.
        cal.set(mCalendar.getYear(), mCalendar.getMonth() - 1, 1);
        long selectStartTime = cal.getTimeInMillis();
        mSelectStartTime = selectStartTime;

        // Example: selecting March gives a start of 1 March. Adding two months gives 1 May, and
        // subtracting a day gives 30 April, so the range covers the selected month and the next.
        cal.add(java.util.Calendar.MONTH, 2);
        cal.add(java.util.Calendar.DAY_OF_MONTH, -1);
        long selectEndTime = cal.getTimeInMillis();

        if (isWebData) {
            // An empty or null response still calls setCalenderData with an empty list, so the
            // markers are replaced and the totals recomputed.
            NetUtils.getOverTimeList("", selectStartTime, selectEndTime,
                    new NetUtils.ResponseCallBack() {
                        @Override
                        public void onSucces(Object object) {
                            List<Overtime> list = (List<Overtime>) object;
                            if (list != null && list.size() > 0) {
                                Log.i("snmitest", "test===日历查询日期总数" + list.size());
                                setCalenderData(list);
                            } else {
                                setCalenderData(new ArrayList<>());
                                Log.i("snmitest", "test===日历查询日期总数null");
                            }
                        }

                        @Override
                        public void onError(String errorMag) {
                            // A network failure falls back to the local DAO for the same range.
                            // This first query only feeds the logs, and a second query supplies
                            // the data.
                            List<Overtime> localDataList = DB.overtimeDao().selectTimeSpace(selectStartTime, selectEndTime);
                            if (localDataList.size() > 0) {
                                for (Overtime item : localDataList) {
                                    Log.i("snmitest", "overtimedata localdata" + item.toString());
                                }
                            } else {
                                Log.i("snmitest", "overtimedata localdata null" +
                                        DateUtils.getDate(selectStartTime + "") + "--" +
                                        DateUtils.getDate(selectStartTime + ""));
                            }
                            setCalenderData(DB.overtimeDao().selectTimeSpace(DateUtils.longTo00(selectStartTime), selectEndTime));
                        }
                    });
        } else {
            setCalenderData(DB.overtimeDao().selectTimeSpace(DateUtils.longTo00(selectStartTime), selectEndTime));
        }
    }

    private void setCalenderData(List<Overtime> list) {
        // Keyed by the marker calendar's toString. A record that yields an existing key replaces
        // the earlier one, so the last record for each key is kept.
        HashMap<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            Overtime overtime = list.get(i);
            java.util.Calendar cl = java.util.Calendar.getInstance();
            // Record dates are parsed with the pattern yyyy-MM-dd HH:mm:ss, and the marker keeps
            // only year, month and day.
            cl.setTime(new Date(DateUtils.getLongDate(overtime.getDate(), "yyyy-MM-dd HH:mm:ss")));
            Calendar calendar = new Calendar();
            calendar.setYear(cl.get(java.util.Calendar.YEAR));
            calendar.setMonth(cl.get(java.util.Calendar.MONTH) + 1);//月份是从0开始,相当于第一个月
            calendar.setDay(cl.get(java.util.Calendar.DATE));
            calendar.setSchemeColor(0xffaacc44);//如果单独标记颜色、则会使用这个颜色
            calendar.setScheme("");
            Calendar.Scheme scheme = new Calendar.Scheme();
            scheme.setType(1);
            calendar.addScheme(scheme);
            // onCalendarSelect reads this Overtime back to choose the editor mode.
            scheme.setObj(overtime);
            map.put(calendar.toString(), calendar);
        }

        if (mCalendarView != null) {
            mCalendarView.setSchemeDate(map);
        }
        // Totals use mSelectStartTime as DataUpdating set it just before the query.
        setMonthData(mSelectStartTime, list);
    }

    private void setMonthData(Long dataTime, List<Overtime> checkedList) {
        Log.i("snmitest", "nowTimenowTimenowTimenowTime" + DateUtils.l2s(dataTime, "yyyy-MM-dd"));

        // These three rates only appear in the callback's log line; the totals come from the
        // doubles array.
        BigDecimal weekend = SalaryUtils.getNumber(Constents.OverTime.WEEKEND.getMoneyKey());
        BigDecimal sunday = SalaryUtils.getNumber(Constents.OverTime.SUNDAY.getMoneyKey());
        BigDecimal festival = SalaryUtils.getNumber(Constents.OverTime.FESTIVAL.getMoneyKey());
        OvertimeSql.getOvertimeSql().getOvertimesByList(OvertimeSql.getCheckInOvertimes(checkedList, dataTime),
                new OvertimeSql.OverTimeCallBack() {
                    @Override
                    public void getOverTimes(Double[] doubles) {
                        Log.i("snmitest", "nowTimenowTimenowTimenowTime" + weekend + "  " + sunday + "   " + festival + "   ");
                        // Work hours are the sum of indexes 0–3, and the value shown as money is
                        // the sum of indexes 7–9. Both go into static Constents fields that other
                        // code can read.
                        Constents.WORKTIME = doubles[0] + doubles[1] + doubles[2] + doubles[3];
                        Constents.OVERTIME = doubles[7] + doubles[8] + doubles[9];
                        // The static totals are updated even when the views are unbound; only the
                        // display is skipped.
                        if (overtimesMoney == null) {
                            return;
                        }
                        overtimesMoney.setText(Utils.doubleToString(Constents.OVERTIME));
                        overtimesHour.setText(ComputeNumber.format(Constents.WORKTIME, ""));

                        java.util.Calendar mCalendar = java.util.Calendar.getInstance();
                        mCalendar.setTimeInMillis(dataTime);
                        // The period starts on the day of the month stored under "checking".
                        // Example: a dataTime in March with checking 25 gives a start of 25 March
                        // 00:00:00.000. Adding one month and subtracting 1 ms gives an end of 24
                        // April 23:59:59.999.
                        mCalendar.set(java.util.Calendar.DAY_OF_MONTH,
                                SaveShare.getNumberValue(com.blankj.utilcode.util.Utils.getApp(),
                                        "checking").intValue());
                        mCalendar.set(java.util.Calendar.MINUTE, 0);
                        mCalendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
                        mCalendar.set(java.util.Calendar.SECOND, 0);
                        mCalendar.set(java.util.Calendar.MILLISECOND, 0);

                        long selectStartTime = mCalendar.getTimeInMillis();
                        mCalendar.add(java.util.Calendar.MONTH, 1);

                        long selectEndTime = mCalendar.getTimeInMillis() - 1;

                        mSelectStartTime = selectStartTime;
                        mSelectEndTime = selectEndTime;

                        // This callback does not set WORKDAYS or LEAVEDAYS; they show whatever
                        // Constents holds at this point.
                        overtimes_days.setText(Constents.WORKDAYS + "");
                        leave_days.setText(Constents.LEAVEDAYS + "");
                        attendence.setText(TimeUtils.millis2String(selectStartTime, "MM月dd日") +
                                "——" + TimeUtils.millis2String(selectEndTime, "MM月dd日"));
                    }
                });
    }

    /**
     * Builds a marker calendar with a colour and text but no attached Scheme object, unlike the
     * markers built in setCalenderData.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @OnClick({R.id.finish, R.id.iv_today, R.id.calendar_left, R.id.calendar_right,R.id.tv_detail})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.finish) {
            finish();
        } else if (view.getId() == R.id.iv_today) {
            mCalendarView.scrollToCurrent();
        } else if (view.getId() == R.id.calendar_left) {
            mCalendarView.scrollToPre();
        } else if (view.getId() == R.id.calendar_right) {
            mCalendarView.scrollToNext();
        } else if (view.getId() == R.id.tv_detail) {
            // Passes the period from the latest setMonthData callback. If that callback has not
            // run yet, the start is the first of the month from DataUpdating and the end is 0.
            Intent intent = new Intent(this,StatisticsActivity.class);
            intent.putExtra("selectStartTime",mSelectStartTime);
            intent.putExtra("selectEndTime",mSelectEndTime);
            startActivity(intent);
            ApiUtils.report("calendar_details");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further bus deliveries to this activity once it is destroyed.
        EventUtils.eventBus.unregister(this);
    }

    @Subscribe
    public void handleEventMessage(String message) {
        // Reloads from the local database only (isWebData false) for the month of mCalendar. All
        // other messages are ignored.
        if (message.equals("updateOverTimes")) {
            DataUpdating(mCalendar, false);
        }
    }
}
