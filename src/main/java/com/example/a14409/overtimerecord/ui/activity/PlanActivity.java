/*
 * Shows a month calendar in which each day can carry one plan of a chosen plan type, fetching
 * plans from the server through NetUtils and falling back to DB.planDao() when a request fails.
 * Selecting a day loads that day's plan into the bottom panel and into nowPlanBean. Picking a type
 * from the adapter writes it for the selected day, or for every marked day in multi-select mode.
 * Multi-select is held only by the visibility of plan_type_edits, which onCalendarSelect, delPlan
 * and select all read. Deletions the server does not confirm are added to the "planBean" list in
 * UploadManager, and plans written without a server reply get lastVersion 0.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.bean.PlanRequest;
import com.example.a14409.overtimerecord.calendar.ArrangeMonthView;
import com.example.a14409.overtimerecord.calendar.ArrangeSelectMonthView;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.event.AllEvent;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.ui.adapter.PlanTypeSelectAdapter;
import com.example.a14409.overtimerecord.ui.view.YNDialog;
import com.example.a14409.overtimerecord.utils.CalendarUtils;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.UploadManager;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.google.common.collect.Collections2;
import com.google.common.eventbus.Subscribe;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ad.AdManager;
import com.snmi.lib.ad.BannerAdCsjUtils;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.login.ui.utils.SharedPUtils;
import com.xuexiang.xui.widget.toast.XToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PlanActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, PlanTypeSelectAdapter.SelectListener {

    @BindView(R.id.calendar_right)
    ImageView calendar_right;
    @BindView(R.id.calendar_left)
    ImageView calendar_left;

    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_checkout)
    TextView tv_checkout;
    @BindView(R.id.ll_checkout_plan)
    LinearLayout ll_checkout_plan;

    @Override
    protected int getContentId() {
        return R.layout.overtime_activity_plan;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The banner is shown only when the user is not VIP and AdManager does not report ad-free
        // mode. The two branches differ only in the auditing duration passed while isOverAuditTime
        // returns false.
        if (!SharedPUtils.getIsVip(this) && !AdManager.isAdFree()) {
            if (AdManager.isOverAuditTime("2024年10月28日10时")) {
                BannerAdCsjUtils.showBannerAd(this, getClass().getSimpleName(), flAd, ivClose);
            } else {
                BannerAdCsjUtils.showBannerAd(this, getClass().getSimpleName(), flAd, ivClose, ADConstant.AD_AUDITING_DURATION);
            }
        }

    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void bindViews() {
        // These listeners route day taps to onCalendarSelect and month scrolls to onMonthChange,
        // and the adapter reports a type pick through select.
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        plan_type_list.setAdapter(selectAdapter);
        selectAdapter.setSelectListener(this);
        // The matching unregister is in onDestroy; without it the destroyed activity would stay
        // subscribed and keep receiving onEvent.
        AllEvent.PlanTypeEvent.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AllEvent.PlanTypeEvent.unregister(this);
    }

    /**
     * Any String posted on PlanTypeEvent triggers a full reload of the type list; the payload
     * itself is ignored.
     */
    @Subscribe
    public void onEvent(String event) {
        loadType();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Calendar calendar = calendarView.getSelectedCalendar();
        // The type list and the current month's markings load independently, and the panel starts
        // hidden until a day has been loaded.
        loadType();
        loadMonthData(calendar.getYear(), calendar.getMonth());
        plan_type_space.setVisibility(View.GONE);
        // The first day is shown 500 ms later rather than directly. The null check covers
        // calendarView being null by the time the runnable runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (calendarView != null) {
                    onCalendarSelect(calendarView.getSelectedCalendar(), false);
                }
            }
        }, 500);
    }


    private void loadType() {

        // If the server returns a non-empty list, the adapter gets the local default types
        // followed by the server types. A null or empty result shows only the defaults, and an
        // error falls back to DB.planDao().types().
        NetUtils.getPlanTypeList("", new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object data) {
                List<PlanType> planTypes = new ArrayList<>();
                List<PlanType> array = (List<PlanType>) data;
                if (array != null && array.size() > 0) {
                    planTypes.addAll(DB.planDao().typesDefault());
                    planTypes.addAll(array);
                    selectAdapter.setNewData(planTypes);
                } else {
                    List<PlanType> planTypes1 = new ArrayList<>();
                    planTypes1.addAll(DB.planDao().typesDefault());
                    selectAdapter.setNewData(planTypes1);
                }
            }

            @Override
            public void onError(String message) {
                selectAdapter.setNewData(DB.planDao().types());
            }
        });
    }

    /**
     * A single handler serves every listed view and branches on the clicked id.
     */
    @OnClick({R.id.plan_edit,
            R.id.finish, R.id.plan_type_edit, R.id.calendar_left, R.id.calendar_right, R.id.plan_type_del,
            R.id.plan_type_edits, R.id.plan_type_close, R.id.tv_checkout})
    public void onClick(View view) {
        // Closing the panel also leaves multi-select: the plain month view is restored, the
        // month's markings are rebuilt from fetched plans, and plan_type_edits becomes visible
        // again.
        if (view.getId() == R.id.plan_type_close) {
            plan_type_space.setVisibility(View.GONE);
            calendarView.setMonthView(ArrangeMonthView.class);
            Calendar calendar = calendarView.getSelectedCalendar();
            loadMonthData(calendar.getYear(), calendar.getMonth());
            plan_type_edits.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.finish) {
            onBackPressed();
        } else if (view.getId() == R.id.plan_edit) {
            // This branch only opens the panel and reports an event; the chosen type then arrives
            // through select.
            plan_type_space.setVisibility(View.VISIBLE);
            ApiUtils.report("schedule_add");
        } else if (view.getId() == R.id.plan_type_edit) {
            startActivity(new Intent(PlanActivity.this, PlanTypeListActivity.class));
        } else if (view.getId() == R.id.calendar_left) {
            calendarView.scrollToPre();
        } else if (view.getId() == R.id.calendar_right) {
            calendarView.scrollToNext();
        } else if (view.getId() == R.id.plan_type_del) {
            delPlan();
        } else if (view.getId() == R.id.plan_type_edits) {
            // Multi-select mode is signalled only by plan_type_edits being GONE; onCalendarSelect,
            // delPlan and select all read that state. 清除 deletes the marked days' shifts.
            calendarView.setMonthView(ArrangeSelectMonthView.class);
            view.setVisibility(View.GONE);
            plan_type_del.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_checkout) {
            //导出
            ApiUtils.report("schedule_download");
            // The dialog runs onY only after the user confirms; dismissing it saves nothing.
            YNDialog dialog = new YNDialog(this, "导出会将本月排班表以图片形式保存到手机相册，确认操作吗？", new YNDialog.OnDefClick() {
                @Override
                public void onY() {
                    // The arrows are hidden so view2Bitmap, which runs between the two visibility
                    // changes, captures ll_checkout_plan without them.
                    calendar_left.setVisibility(View.INVISIBLE);
                    calendar_right.setVisibility(View.INVISIBLE);
                    Bitmap remake = ImageUtils.view2Bitmap(ll_checkout_plan);
                    calendar_left.setVisibility(View.VISIBLE);
                    calendar_right.setVisibility(View.VISIBLE);
                    if (remake != null) {
                        // The bitmap goes to the gallery through a file named plan.png in the
                        // external app cache path. The toast appears only when that call returns
                        // true, so a null bitmap or a false result shows no message.
                        if (com.snmi.lib.utils.ImageUtils.saveImageToGallery(PlanActivity.this, remake, new File(PathUtils.getExternalAppCachePath(), "plan.png"))) {
                            XToast.info(PlanActivity.this, "导出成功，请进入图库查看").show();
                        }
                    }
                }
            });
            dialog.show();
        }
    }


    /**
     * Works in two modes: in multi-select it deletes the plan of every marked day in the current
     * month, and otherwise it deletes only nowPlanBean.
     */
    private void delPlan() {
        if (plan_type_edits.getVisibility() == View.GONE) {
            // The first pass collects the days that carry a type-1 select mark, which
            // onCalendarSelect adds.
            List<Calendar> list = calendarView.getCurrentMonthCalendars();
            ArrayList<Calendar> planTypes = new ArrayList<>();
            for (Calendar calendar1 : list) {
                List<Calendar.Scheme> schemes = calendar1.getSchemes();
                if (schemes != null) {
                    for (Calendar.Scheme scheme : schemes) {
                        if (scheme.getType() == 1) {
                            planTypes.add(calendar1);
                            break;
                        }
                    }
                }
            }

            // The second pass deletes the plan held in each marked day's first type-0 scheme.
            for (Calendar plan : planTypes) {
                List<Calendar.Scheme> schemes = plan.getSchemes();
                if (schemes != null) {
                    for (Calendar.Scheme scheme : schemes) {
                        if (scheme.getType() == 0) {
                            Object obj = scheme.getObj();
                            if (obj instanceof PlanBean) {
                                // The stored time, epoch milliseconds or a server date, is sent as
                                // its yyyy-MM-dd day.
                                NetUtils.deletePlan(DateUtils.getDate(((PlanBean) obj).getTime()), new NetUtils.ResponseCallBack() {
                                    @Override
                                    public void onSucces(Object data) {
                                        // After a confirmed deletion the local row is removed and
                                        // the selected day is reloaded. That reload runs once per
                                        // deleted day.
                                        DB.planDao().del((PlanBean) obj);
                                        onCalendarSelect(calendarView.getSelectedCalendar(), false);
                                    }

                                    @Override
                                    public void onError(String message) {

                                        // On failure the row is still removed locally, and its
                                        // time string is appended to the stored "planBean" list.
                                        // The list is read, copied and saved back whole.
                                        DB.planDao().del((PlanBean) obj);
                                        List<String> planBean1 = new ArrayList<>();
                                        List<String> planBean = UploadManager.getStringList(MyApplication.getAppContext(), "planBean");
                                        if (planBean != null && planBean.size() > 0) {
                                            planBean1.addAll(planBean);
                                        }
                                        planBean1.add(((PlanBean) obj).getTime());
                                        UploadManager.getInstance().saveStringList(MyApplication.getAppContext(), "planBean", planBean1);

                                        onCalendarSelect(calendarView.getSelectedCalendar(), false);

                                    }
                                });
                            }
                            // The loop stops at the first type-0 scheme, whether or not it holds a
                            // PlanBean.
                            break;
                        }
                    }
                }
            }

            // Multi-select is left and the month reloaded as soon as the requests are issued, not
            // inside their callbacks.
            plan_type_edits.setVisibility(View.VISIBLE);
            calendarView.setMonthView(ArrangeMonthView.class);
            Calendar calendar = calendarView.getSelectedCalendar();
            loadMonthData(calendar.getYear(), calendar.getMonth());
        } else {
            // With no plan loaded for the selected day, nothing is deleted.
            if (nowPlanBean != null) {
                final PlanBean delBean = nowPlanBean;
                NetUtils.deletePlan(DateUtils.getDate(delBean.getTime()), new NetUtils.ResponseCallBack() {
                    @Override
                    public void onSucces(Object data) {
                        // The bean is captured before the request because nowPlanBean can change
                        // while the request is in flight. An id above zero is taken to mean the
                        // bean has a local row that can be deleted.
                        if (delBean.getId() > 0) {
                            DB.planDao().del(delBean);
                        }

                        onCalendarSelect(calendarView.getSelectedCalendar(), false);
                    }

                    @Override
                    public void onError(String message) {
                        // Unlike multi-select, a deletion the server did not confirm is queued
                        // only for a bean with a local row.
                        if (delBean.getId() > 0) {
                            DB.planDao().del(delBean);
                            List<String> planBean1 = new ArrayList<>();
                            List<String> planBean = UploadManager.getStringList(MyApplication.getAppContext(), "planBean");
                            if (planBean != null && planBean.size() > 0) {
                                planBean1.addAll(planBean);
                            }
                            planBean1.add(delBean.getTime());
                            UploadManager.getInstance().saveStringList(MyApplication.getAppContext(), "planBean", planBean1);
                        }

                        onCalendarSelect(calendarView.getSelectedCalendar(), false);

                    }
                });
            }

        }

    }

    /**
     * Fetches plans for one whole month in local time. month is 1-based, so the start uses month -
     * 1. The end uses month as the next month's 0-based index, and month 12 rolls into January of
     * the following year.
     */
    private void loadMonthData(int year, int month) {
        if (calendarView == null) {
            return;
        }
        // getInstance carries the current time, and set(...) leaves milliseconds alone, so both
        // bounds clear MILLISECOND explicitly.
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.set(year, month - 1, 1, 0, 0, 0);
        start.set(java.util.Calendar.MILLISECOND, 0);
        Date s = start.getTime();
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.set(year, month, 1, 0, 0, 0);
        end.set(java.util.Calendar.MILLISECOND, 0);
        // Taking one millisecond off the next month's start gives the inclusive end. For month 2,
        // start is the 1st at 00:00:00.000 and end is 23:59:59.999 on February's last day.
        end.add(java.util.Calendar.MILLISECOND, -1);
        Date e = end.getTime();
        // A successful but empty reply clears the month's markings through setData with an empty
        // list. An error reads the local rows for the same range s to e.
        NetUtils.getPlanList("", start.getTimeInMillis(), end.getTimeInMillis(), "", new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object data) {
                List<PlanBean> array = (List<PlanBean>) data;
                if (array != null && array.size() > 0) {
                    setData(array);
                } else {
                    ArrayList<PlanBean> list = new ArrayList<>();
                    setData(list);
                }
            }

            @Override
            public void onError(String message) {

                setData(DB.planDao().selectFromTime(s, e));

            }
        });
    }

    /**
     * Each plan becomes one calendar day keyed by Calendar.toString(). A later plan on the same
     * day replaces the earlier one in the map, so each day shows at most one plan.
     */
    private void setData(List<PlanBean> dataList) {
        if (calendarView == null) {
            return;
        }
        HashMap<String, Calendar> map = new HashMap<>();
        for (PlanBean planBean : dataList) {
            // The plan time is parsed with the pattern "yyyy-MM-dd HH:mm:ss" before its day is
            // built.
            Calendar calendar = CalendarUtils.create(new Date(DateUtils.getLongDate(planBean.getTime(), "yyyy-MM-dd HH:mm:ss")));
            Calendar.Scheme scheme = new Calendar.Scheme();
            scheme.setObj(planBean);
            calendar.addScheme(scheme);

            map.put(calendar.toString(), calendar);

        }
        // The whole map is handed over in one call, which redraws the markings for all loaded
        // days.
        calendarView.setSchemeDate(map);

    }

    /**
     * The adapter is created with the activity and attached to plan_type_list in bindViews.
     */
    PlanTypeSelectAdapter selectAdapter = new PlanTypeSelectAdapter();

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * In multi-select, a user tap only toggles the day's select mark. Every other call, including
     * programmatic ones with isClick false, loads the day and shows it in the panel.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        if (plan_type_edits == null) {
            return;
        }
        if (plan_type_edits.getVisibility() == View.GONE && isClick) {
            //可多选状态
            if (calendar.getSchemes() == null) {
                // A day without schemes gets an empty list so the select mark can be added to it.
                calendar.setSchemes(new ArrayList<Calendar.Scheme>());
            }
            List<Calendar.Scheme> list = calendar.getSchemes();
            Collection<Calendar.Scheme> filter1 = Collections2.filter(list, input -> {
                if (input == null) {
                    return false;
                }
                return input.getType() == 1;
            });
            // With no type-1 scheme, one is added with the text "select"; otherwise all type-1
            // schemes are removed, so a second tap unmarks the day.
            if (filter1.isEmpty()) {
                Calendar.Scheme scheme = new Calendar.Scheme(1, -1, "select");
                list.add(scheme);
            } else {
                list.removeAll(filter1);
            }

            // Re-adding the day makes the month view redraw its changed marks.
            calendarView.addSchemeDate(calendar);
            return;
        }

        // The day's old marking is cleared before loading, and nowPlanBean is reset, so delPlan
        // deletes nothing until this day's plan has loaded.
        calendarView.removeSchemeDate(calendar);
        nowPlanBean = null;
        Date date = CalendarUtils.obDayStartTime(calendar);
        // tv_month_day shows the selected day's year and month, and plan_time shows its date and
        // weekday.
        tv_month_day.setText(DateUtils.l2s(date.getTime(), "yyyy年MM月"));
        plan_time.setText(DateUtils.l2s(date.getTime(), "yyyy/MM/dd") + " · " + DateUtils.weekStr(date.getTime()));

        // Only the range from the day's start to its end is requested. On error the same range is
        // read from the local DB.
        NetUtils.getPlanList("", CalendarUtils.obDayStartTime(calendar).getTime(), CalendarUtils.obDayEndTime(calendar).getTime(), "", new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object data) {
                List<PlanBean> array = (List<PlanBean>) data;
                if (array != null && array.size() > 0) {
                    setSelectData(calendar, array);
                } else {
                    ArrayList<PlanBean> list = new ArrayList<>();
                    setSelectData(calendar, list);
                }
            }

            @Override
            public void onError(String message) {

                setSelectData(calendar, DB.planDao().selectFromTime(CalendarUtils.obDayStartTime(calendar), CalendarUtils.obDayEndTime(calendar)));

            }
        });
    }

    @BindView(R.id.plan_type)
    TextView plan_type;
    @BindView(R.id.plan_time)
    TextView plan_time;
    @BindView(R.id.plan_type_list)
    RecyclerView plan_type_list;
    @BindView(R.id.plan_type_space)
    View plan_type_space;
    @BindView(R.id.plan_type_edits)
    View plan_type_edits;
    @BindView(R.id.plan_type_del)
    View plan_type_del;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_month_day)
    TextView tv_month_day;
    /**
     * Holds the plan shown in the panel for the selected day. It is null after onCalendarSelect
     * starts a load, and delPlan reads it in single mode.
     */
    PlanBean nowPlanBean;

    /**
     * Always opens the panel. Only the first plan in the list is used. If its type id has no local
     * PlanType, the day is shown as empty.
     */
    private void setSelectData(Calendar calendar, List<PlanBean> array) {
        if (plan_type_space == null) {
            return;
        }
        plan_type_space.setVisibility(View.VISIBLE);
        if (array.isEmpty()) {
            // 空的情况
            emptyPlan(calendar);
            return;
        }
        nowPlanBean = array.get(0);
        PlanType planType = DB.planDao().type(nowPlanBean.getTypeId());
        if (planType == null) {
            emptyPlan(calendar);
            return;
        }
        plan_type.setText(planType.getName());
        // The day's schemes are replaced by one type-0 scheme holding the plan, which is the
        // scheme delPlan's type-0 search finds.
        List<Calendar.Scheme> list = new ArrayList<>();
        Calendar.Scheme scheme = new Calendar.Scheme();
        scheme.setType(0);
        scheme.setObj(nowPlanBean);
        list.add(scheme);
        calendar.setSchemes(list);
        //设置排班标签
        calendarView.addSchemeDate(calendar);

        plan_type_del.setVisibility(View.VISIBLE);
        if (nowPlanBean != null) {
            Log.i("smtest", "PlanBean=" + nowPlanBean.toString());
        }
    }

    /**
     * Clears the day's scheme list in place and hides the delete button, so single-mode delete is
     * not offered for an empty day.
     */
    private void emptyPlan(Calendar calendar) {
        plan_type.setText("无班次");
        if (calendar.getSchemes() != null) {
            calendar.getSchemes().clear();
        }
        plan_type_del.setVisibility(View.GONE);
    }

    /**
     * Each month scroll, whether by swipe or the arrow buttons, refetches that month's plans.
     */
    @Override
    public void onMonthChange(int year, int month) {
        loadMonthData(year, month);
    }

    /**
     * The panel is hidden first. Outside multi-select the type is written for the selected day.
     * Otherwise multi-select is left, then the type is written for each current-month day that
     * carries a type-1 mark.
     */
    @Override
    public void select(PlanType item) {
        Log.i("snmitest", "planTypes1----" + item.toString());
        plan_type_space.setVisibility(View.GONE);
        if (plan_type_edits.getVisibility() == View.VISIBLE) {
            selectPlan(item, calendarView.getSelectedCalendar());
        } else {
            calendarView.setMonthView(ArrangeMonthView.class);
            plan_type_edits.setVisibility(View.VISIBLE);
            // Switching the month view does not reload data, so the marked days' schemes can still
            // be read here.
            List<Calendar> list = calendarView.getCurrentMonthCalendars();
            for (Calendar calendar1 : list) {
                List<Calendar.Scheme> schemes = calendar1.getSchemes();
                if (schemes != null) {
                    for (Calendar.Scheme scheme : schemes) {
                        if (scheme.getType() == 1) {
                            // Each write later calls onCalendarSelect for its own day, so the
                            // panel ends up showing whichever day's request finished last.
                            selectPlan(item, calendar1);
                            break;
                        }
                    }
                }
            }

        }

    }

    /**
     * The request carries the type id, the current user id, an empty name and remark, and the day
     * as yyyy-MM-dd. Both outcomes replace that day's local rows with one new plan and then reload
     * the day.
     */
    private void selectPlan(PlanType item, Calendar calendar) {
        PlanRequest request = new PlanRequest();
        request.setTypeId((int) item.getId());
        request.setUserId(UserUtils.getUserId());
        request.setName("");
        request.setRemark("");
        request.setTime(DateUtils.dateToString(CalendarUtils.obDayStartTime(calendar), "yyyy-MM-dd"));
        NetUtils.setPlan(request, new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object data) {
                PlanBean planBean = new PlanBean();
                planBean.setTypeId(item.getId());
                // The stored time is the day start in epoch milliseconds, written as a string.
                planBean.setTime(CalendarUtils.obDayStartTime(calendar).getTime() + "");
                // Deleting every local plan in the day's range before the insert keeps one local
                // plan per day.
                List<PlanBean> selectFromTime = DB.planDao().selectFromTime(CalendarUtils.obDayStartTime(calendar), CalendarUtils.obDayEndTime(calendar));
                for (PlanBean bean : selectFromTime) {
                    DB.planDao().del(bean);
                }
                planBean.setVersion(1);
                //上传成功，将本地版本号设置为1，同version，代表已经同步到服务器
                planBean.setLastVersion(1);
                DB.planDao().insert(planBean);
                onCalendarSelect(calendar, false);
            }

            @Override
            public void onError(String message) {
                // Apart from lastVersion, this branch writes the same row as the success branch,
                // so the day shows the new type even without a server reply.
                PlanBean planBean = new PlanBean();
                planBean.setTypeId(item.getId());
                planBean.setTime(CalendarUtils.obDayStartTime(calendar).getTime() + "");

                List<PlanBean> selectFromTime = DB.planDao().selectFromTime(CalendarUtils.obDayStartTime(calendar), CalendarUtils.obDayEndTime(calendar));
                for (PlanBean bean : selectFromTime) {
                    DB.planDao().del(bean);
                }

                planBean.setVersion(1);
                //记录本地版本号为0，说明还未上传改动
                planBean.setLastVersion(0);
                DB.planDao().insert(planBean);
                onCalendarSelect(calendar, false);

            }
        });
    }
}
