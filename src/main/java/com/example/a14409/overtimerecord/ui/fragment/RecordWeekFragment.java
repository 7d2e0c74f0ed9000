/*
 * Shows an overtime report for one month, week or year. It fills summary texts, up to seven record
 * rows, a random message and an HTML analysis line. onViewCreated reads startTime and type,
 * setTime snaps them to the period's bounds, and loadData fetches records and passes them to
 * setData, which ends by calling setView and setInfo(list, total). startTime, endTime and type are
 * shared by every step, and the arrow buttons move startTime outside the current period before
 * rerunning setTime and loadData. Saving copies the visible texts into the share card and renders
 * it to an image once storage permission is held.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.RecordListActivity;
import com.example.a14409.overtimerecord.ui.activity.ShareActivity;
import com.example.a14409.overtimerecord.utils.DBUtils;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.ExportImage;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.utils.ImageUtils;
import com.xuexiang.xui.widget.toast.XToast;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.random.Random;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 加班周月报
 */
public class RecordWeekFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Values of the "type" argument; setTime and setInfo branch on them to choose the period
     * length and the wording.
     */
    public final static int TYPE_CYCLE_MONTH = 0;
    public final static int TYPE_CYCLE_WEEK = 1;
    public final static int TYPE_CYCLE_YEAR = 2;
    @BindView(R.id.max_day)
    TextView max_day;
    @BindView(R.id.weekly_date_pre)
    TextView weekly_date_pre;
    @BindView(R.id.weekly_date_left)
    View weekly_date_left;
    @BindView(R.id.weekly_date_right)
    View weekly_date_right;
    @BindView(R.id.weekly_hours)
    TextView weekly_hours;
    @BindView(R.id.weekly_hours_average)
    TextView weekly_hours_average;
    @BindView(R.id.weekly_hours_share)
    TextView weekly_hours_share;
    @BindView(R.id.weekly_hours_average_share)
    TextView weekly_hours_average_share;
    @BindView(R.id.weekly_days)
    TextView weekly_days;
    @BindView(R.id.weekly_days_share)
    TextView weekly_days_share;
    @BindView(R.id.weekly_views)
    ViewGroup weekly_views;
    @BindView(R.id.weekly_list_more)
    View weekly_list_more;

    @BindView(R.id.weekly_msg)
    TextView weekly_msg;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.iv_hide)
    ImageView iv_hide;

    @BindView(R.id.pic)
    View pic;
    @BindView(R.id.max_day_share)
    TextView max_day_share;
    @BindView(R.id.weekly_date_pre_share)
    TextView weekly_date_pre_share;
    @BindView(R.id.info_share)
    TextView info_share;
    @BindView(R.id.weekly_msg_share)
    TextView weekly_msg_share;
    @BindView(R.id.view_pic_share)
    CardView view_pic_share;
    @BindView(R.id.rl_save_share)
    RelativeLayout rl_save_share;

    @BindView(R.id.ll_share)
    LinearLayout ll_share;

    Unbinder unbinder;
    /**
     * Inclusive period bounds in milliseconds: startTime is the period's first millisecond and
     * endTime its last, as set by setTime.
     */
    private long startTime = 0;
    private long endTime = 0;
    private int type = 0;

    /**
     * Filled by setData and setInfo(list, total), then read by setInfo() so the money toggle can
     * rebuild the text without reloading data.
     */
    private float mOvertimeMoneyTotal;
    private String overtimeTag;
    private int overtimeDays;
    private float overtimeHours;
    private int overtimeMoreThan;
    /**
     * Kept as a string and parsed back with Float.valueOf in setInfo().
     */
    private String overtimeMoney;
    /**
     * 分享的信息
     */
    private String shareInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weekly, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing argument falls back to the current time; with no bundle at all, type keeps
            // its initial 0, which is the month cycle.
            startTime = bundle.getLong("startTime", System.currentTimeMillis());
            type = bundle.getInt("type", TYPE_CYCLE_MONTH);
        } else {
            startTime = System.currentTimeMillis();
        }
        // setTime must run first, because loadData queries with the normalized range.
        setTime();
        loadData();
    }

    private void setTime() {
        Calendar calendarTemp = Calendar.getInstance();
        // Clears the time of day to midnight; the later three-argument set changes only date
        // fields, so hours, minutes and seconds stay zero.
        calendarTemp.set(0, 0, 0, 0, 0, 0);
        calendarTemp.set(Calendar.MILLISECOND, 0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        if (type == TYPE_CYCLE_MONTH) {
            calendarTemp.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
            startTime = calendarTemp.getTimeInMillis();

            // Month plus one on day 1 gives the next month's start; for December (11) the lenient
            // Calendar rolls 12 over to January of the next year.
            calendarTemp.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
            endTime = calendarTemp.getTimeInMillis();
        } else if (type == TYPE_CYCLE_WEEK) {
            calendarTemp.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            int weekday = calendarTemp.get(Calendar.DAY_OF_WEEK);
            // java认为周日是一个星期的开始（1），周一（2）... 周六（7）
            if (weekday == Calendar.SUNDAY) {
                calendarTemp.add(Calendar.DAY_OF_YEAR, -6);
            } else {
                // Moves back to Monday: a Wednesday has DAY_OF_WEEK 4, so it adds -4 + 2 = -2
                // days; Sunday (1) takes the branch above and goes back 6 days.
                calendarTemp.add(Calendar.DAY_OF_YEAR, -calendarTemp.get(Calendar.DAY_OF_WEEK) + 2);
            }
            startTime = calendarTemp.getTimeInMillis();

            // The end is the start plus 168 hours.
            calendarTemp.add(Calendar.HOUR_OF_DAY, 24 * 7);
            endTime = calendarTemp.getTimeInMillis();
        } else if (type == TYPE_CYCLE_YEAR) {
            calendarTemp.set(calendar.get(Calendar.YEAR), Calendar.JANUARY, 1);
            startTime = calendarTemp.getTimeInMillis();
            calendarTemp.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
            endTime = calendarTemp.getTimeInMillis();
        }
        // Stepping back one millisecond keeps the period's end inside it, so neighbouring periods
        // don't overlap and the arrow handlers can step across by one second.
        endTime = endTime - 1;

        LogUtils.w(DateUtils.l2s(startTime, "yyyy年MM月dd日 HH:mm:ss"), DateUtils.l2s(endTime, "yyyy年MM月dd日 HH:mm:ss"));
    }

    private void loadData() {
        // A non-empty network list is used as is; an empty result or an error falls back to local
        // WORK records in the same range.
        NetUtils.getOverTimeList("", startTime, endTime, new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(@Nullable Object response) {
                List<Overtime> list = (List<Overtime>) response;
                if (list != null && list.size() > 0) {
                    setData(list);
                } else {
                    setData(DBUtils.selectType(Constents.OverTime_Type.WORK.name(), startTime, endTime));
                }
            }

            @Override
            public void onError(String msg) {
                setData(DBUtils.selectType(Constents.OverTime_Type.WORK.name(), startTime, endTime));
            }
        });
    }

    private void setData(List<Overtime> datas) {
        // The callback can arrive after onDestroyView has unbound the views, which leaves them
        // null; this check drops that late result.
        if (max_day == null) {
            return;
        }
        // Days in the period: a 30-day month spans 30 days minus 1 ms, integer division gives 29,
        // and adding 1 gives 30; a week gives 7.
        long overDays = (endTime - startTime) / 1000 / 60 / 60 / 24 + 1;
        max_day.setText(datas.size() + "/" + overDays);

        if (type == TYPE_CYCLE_MONTH) {
            //当月
            weekly_date_pre.setText(DateUtils.l2s(startTime, "yyyy年MM月"));
        } else {
            //周、年
            weekly_date_pre.setText(DateUtils.l2s(startTime, "MM月dd日") + "-" + DateUtils.l2s(endTime, "MM月dd日"));
        }

        weekly_views.removeAllViews();
        weekly_list_more.setVisibility(View.GONE);
        // With no records everything is zeroed, an empty view is shown, and setInfo gets a zero
        // total, so its percentage becomes 0.
        if (datas.size() == 0) {
            weekly_hours.setText("0小时");
            weekly_hours_average.setText("0小时");
            weekly_days.setText("0天");

            View view = View.inflate(getContext(), R.layout.empty_view, null);
            weekly_views.addView(view);

            mOvertimeMoneyTotal = 0;

            overtimeMoney = "0.0";

            setInfo(datas, 0L);
            setView(0);
            return;
        }

        long mineTotal = 0;

        List<Long> dateList = new ArrayList<>();
        for (Overtime overtime : datas) {
            // The total is kept in minutes.
            mineTotal += overtime.getHour() * 60 + overtime.getMinute();
            dateList.add(new Date(Long.parseLong(overtime.getDate())).getTime());
        }

        // 需要转为float计算
        weekly_hours.setText(String.format("%.02f小时", mineTotal / 60.0F));
        // The per-record average is taken in whole minutes before dividing by 60: 100 minutes over
        // 3 records gives 33, shown as 0.55 hours.
        weekly_hours_average.setText(String.format("%.02f小时", mineTotal / datas.size() / 60.0F));

        // 连续加班天数
        int days = 1;
        int maxDays = 1;
        for (int i = 1; i < datas.size(); i++) {
            if (DateUtils.l2s(new Date(Long.parseLong(datas.get(i).getDate())).getTime() - 1000 * 60 * 60 * 24,
                    "yyyy-MM-dd").equals(DateUtils.l2s(new Date(Long.parseLong(datas.get(i - 1).getDate())).getTime(), "yyyy-MM-dd"))) {
                days++;
            } else {
                if (days > maxDays) {
                    maxDays = days;
                }
                days = 1;
            }
        }
        // Catches a run that lasts to the last record, since the loop only stores a run when it
        // breaks.
        if (days > maxDays) {
            maxDays = days;
        }
        weekly_days.setText(String.format("%d天", maxDays));

        List<Overtime> list = new ArrayList<>();
        // More than seven records shows the "more" link and renders only the first seven; subList
        // is a view over datas.
        if (datas.size() > 7) {
            weekly_list_more.setVisibility(View.VISIBLE);
            list = datas.subList(0, 7);
        } else if (datas != null && datas.size() > 0) {
            for (Overtime overtime : datas) {
                list.add(overtime);
            }
        }

        mOvertimeMoneyTotal = 0;

        for (Overtime entity : datas) {
            // Only WORK, ALL and EMPTY records become rows and add to the money total.
            if (Constents.OverTime_Type.getInstance(entity.getType()) == Constents.OverTime_Type.WORK
                    || Constents.OverTime_Type.getInstance(entity.getType()) == Constents.OverTime_Type.ALL
                    || Constents.OverTime_Type.getInstance(entity.getType()) == Constents.OverTime_Type.EMPTY) {
                View view = View.inflate(getContext(), R.layout.item_weekly, null);
                TextView textView = view.findViewById(R.id.weekly_date);
                textView.setText(DateUtils.l2s(Long.parseLong(entity.getDate()), "MM/dd") + DateUtils.weekStr(Long.parseLong(entity.getDate())));

                if (!TextUtils.isEmpty(entity.getRemake())) {
                    TextView weekly_info = view.findViewById(R.id.weekly_info);
                    weekly_info.setText(String.format("备注：%s", entity.getRemake()));
                }

                TextView textView_price = view.findViewById(R.id.weekly_price);
                TextView textView_time = view.findViewById(R.id.weekly_time);

                Constents.OverTime multiple = Constents.OverTime.getInstance(entity.getMultiple());
                double mOnehourSalary;
                // The OTHER multiple takes the record's own hourMoney divided by 100; every other
                // multiple reads a rate from SalaryUtils by its money key.
                if (multiple == Constents.OverTime.OTHER) {
                    mOnehourSalary = Double.valueOf(entity.getHourMoney()) / 100;
                } else {
                    mOnehourSalary = SalaryUtils.getNumber(multiple.getMoneyKey()).doubleValue();
                }

                //分钟，需要转为float计算
                BigDecimal hours = new BigDecimal(entity.getHour() + entity.getMinute() / 60f);

                // Row amount = rate × hours + subsidy: a rate of 30, 2.5 hours and a subsidy of 10
                // show "+85.00".
                textView_price.setText(String.format("+%.02f", new BigDecimal(mOnehourSalary).multiply(hours).add(new BigDecimal(entity.getPriceSubsidy())).floatValue()));
                textView_time.setText(String.format("%.02f小时", hours.floatValue()));

                // Every record adds to the total; only those in list are drawn.
                if (list.contains(entity)) {
                    weekly_views.addView(view);
                }
                mOvertimeMoneyTotal += new BigDecimal(mOnehourSalary).multiply(hours).add(new BigDecimal(entity.getPriceSubsidy())).floatValue();
            }
        }
        overtimeMoney = mOvertimeMoneyTotal + "";

        // The export button is appended after the rows; the removeAllViews call at the top of
        // setData clears the one from any earlier load.
        View export_btn = View.inflate(getContext(), R.layout.export_btn, null);
        export_btn.findViewById(R.id.export_btn).setOnClickListener(view -> exportFun());
        weekly_views.addView(export_btn);

        setView(mineTotal);
        setInfo(datas, mineTotal);
    }

    private void exportFun() {
        // Queries the local database again rather than reusing the records shown on screen.
        List<Overtime> datas = DBUtils.selectType(Constents.OverTime_Type.WORK.name(), startTime, endTime);
        // More than seven records opens the full list for the range; otherwise each record is
        // marked WORK, exported as an image and an event is reported.
        if (datas.size() > 7) {
            Intent intent = new Intent(getContext(), RecordListActivity.class);
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            intent.putExtra("type", Constents.OverTime_Type.WORK);
            startActivity(intent);
        } else {
            for (Overtime overtime : datas) {
                overtime.setType(Constents.OverTime_Type.WORK.name());
            }
            ExportImage.outOvertime(datas, startTime, endTime);
            ApiUtils.report("weekreport_download");
        }
    }

    /**
     * 用户加班时间分析
     */
    private void setInfo(List<Overtime> list, long mineTotal) {
        // Percentage of users beaten. Month totals under 8 h give 15, 8–20 h give 45, 20–60 h keep
        // the default 75, and 60 h or more give 95. Week totals under 2 h give 15, 2–5 h give 45,
        // 5–15 h give 75, and 15 h or more give 95. A year or a zero total gives 0. For example, a
        // 6-hour week is 360 minutes and stays at 75.
        int more = 75;
        if (mineTotal != 0) {
            if (type == TYPE_CYCLE_MONTH) {
                if (mineTotal >= 8 * 60) {
                    if (mineTotal < 20 * 60) {
                        more = 45;
                    } else if (mineTotal >= 60 * 60) {
                        more = 95;
                    }
                } else {
                    more = 15;
                }
            } else if (type == TYPE_CYCLE_WEEK) {
                if (mineTotal >= 2 * 60) {
                    if (mineTotal < 5 * 60) {
                        more = 45;
                    } else if (mineTotal >= 15 * 60) {
                        more = 95;
                    }
                } else {
                    more = 15;
                }
            } else {
                more = 0;
            }
        } else {
            more = 0;
        }

        if (type == TYPE_CYCLE_MONTH) {
            overtimeTag = "本月";
        } else if (type == TYPE_CYCLE_WEEK) {
            overtimeTag = "本周";
        } else {
            overtimeTag = "本年";
        }
        // Counts records, not distinct days.
        overtimeDays = list.size();
        overtimeHours = (mineTotal / 60f);
        overtimeMoreThan = more;
        // Renders the text from the fields just stored.
        setInfo();
    }

    private void setView(long mineTotal) {
        String[] strings;
        // 周报与月报的阈值不同
        int mul = 1;
        // Week and year use the base thresholds of 120 and 600 minutes; a month multiplies them by
        // 4, giving 480 and 2400.
        if (type == TYPE_CYCLE_MONTH) {
            mul = 4;
        }
        if (mineTotal <= 120 * mul) {
            strings = new String[]{"轻松工作，轻松生活", "您的工作做的很优秀哦", "生活随时充满惊喜"};
        } else if (mineTotal <= 10 * 60 * mul) {
            strings = new String[]{"工作虽重要，也要注意身体哦", "偶尔也抽些时间陪陪家人吧", "要保持工作和生活平衡哦"};
        } else {
            strings = new String[]{"工作辛苦啦，下班后犒劳下自己吧", "努力工作的同时也要保证充足睡眠哦",
                    "恭喜你获得“工作狂”称号", "是不是该停下狂奔的脚步休息一下了呢"};
        }

        // Picks an index in [0, length) from the chosen group.
        int random = Random.Default.nextInt(strings.length);
        weekly_msg.setText(strings[random]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is what setData checks.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.save, R.id.share, R.id.weekly_date_left, R.id.weekly_date_right,
            R.id.weekly_list_more, R.id.iv_hide})
    public void onClick(View view) {
        if (view.getId() == R.id.weekly_date_left) {
            // startTime is the period's first millisecond, so one second earlier falls in the
            // previous period, which setTime then normalizes.
            startTime = startTime - 1000;
            setTime();
            loadData();
        } else if (view.getId() == R.id.weekly_date_right) {
            // Stops the arrow from moving past a period that already contains the current time.
            if (endTime > System.currentTimeMillis()) {
                return;
            }
            // endTime + 1000 lands 999 ms into the next period; setTime snaps it back to that
            // period's start.
            startTime = endTime + 1000;
            setTime();
            loadData();
        } else if (view.getId() == R.id.save) {
            saveImagePermission();
            if (type == RecordWeekFragment.TYPE_CYCLE_WEEK) {
                ApiUtils.report("report_save_click:周报");
            } else if (type == RecordWeekFragment.TYPE_CYCLE_MONTH) {
                ApiUtils.report("report_save_click:月报");
            } else {
                ApiUtils.report("report_save_click:其他");
            }
        } else if (view.getId() == R.id.share) {
            // Passes the displayed texts; "info" carries shareInfo as raw HTML, not the styled
            // text.
            Intent intent = new Intent(getContext(), ShareActivity.class);
            intent.putExtra("max", max_day.getText());
            intent.putExtra("time", weekly_date_pre.getText());
            intent.putExtra("hour", weekly_hours.getText());
            intent.putExtra("average", weekly_hours_average.getText());
            intent.putExtra("day", weekly_days.getText());
            intent.putExtra("info", shareInfo);
            intent.putExtra("msg", weekly_msg.getText());
            startActivity(intent);
            if (type == RecordWeekFragment.TYPE_CYCLE_WEEK) {
                ApiUtils.report("report_share_click:周报");
            } else if (type == RecordWeekFragment.TYPE_CYCLE_MONTH) {
                ApiUtils.report("report_share_click:月报");
            } else {
                ApiUtils.report("report_share_click:其他");
            }
        } else if (view.getId() == R.id.weekly_list_more) {
            Intent intent = new Intent(getContext(), RecordListActivity.class);
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            intent.putExtra("type", Constents.OverTime_Type.WORK);
            startActivity(intent);
        } else if (view.getId() == R.id.iv_hide) {
            // The preference defaults to true (money shown); each press flips it, and setInfo()
            // re-reads it and sets the icon again.
            boolean b = SPUtils.getInstance().getBoolean("showWeekOverTimeMoney", true);
            if (b) {
                iv_hide.setImageResource(R.drawable.icon_hide);
                SPUtils.getInstance().put("showWeekOverTimeMoney", false);
            } else {
                iv_hide.setImageResource(R.drawable.icon_show);
                SPUtils.getInstance().put("showWeekOverTimeMoney", true);
            }
            setInfo();
        }
    }

    private void setInfo() {
        boolean show = SPUtils.getInstance().getBoolean("showWeekOverTimeMoney", true);
        if (show) {
            // The colored font tags mark the figures, %% prints a literal percent sign, and the
            // money string is parsed back to a float.
            String info = String.format("您%s加了<font color='#45C57E'>%d</font>天班，" +
                            "总计加班<font color='#45C57E'>%.02f</font>小时，<br/>超过了<big><font color='#F65151'>%d%%</font></big>的用户,加班费%.02f元",
                    overtimeTag, overtimeDays, overtimeHours, overtimeMoreThan, Float.valueOf(overtimeMoney));
            shareInfo = info;
            iv_hide.setImageResource(R.drawable.icon_show);
        } else {
            // The hidden variant prints asterisks in place of the amount, while days, hours and
            // percentage stay visible.
            String info = String.format("您%s加了<font color='#45C57E'>%d</font>天班，" +
                            "总计加班<font color='#45C57E'>%.02f</font>小时，<br/>超过了<big><font color='#F65151'>%d%%</font></big>的用户,加班费%s元",
                    overtimeTag, overtimeDays, overtimeHours, overtimeMoreThan, "****");
            iv_hide.setImageResource(R.drawable.icon_hide);
            shareInfo = info;
        }
        // Flag 0 is HtmlCompat's legacy mode.
        info.setText(HtmlCompat.fromHtml(shareInfo, 0));

    }

    private void saveImagePermission() {
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //有权限
            max_day_share.setText(max_day.getText());
            weekly_date_pre_share.setText(weekly_date_pre.getText());
            weekly_hours_share.setText(weekly_hours.getText());
            weekly_hours_average_share.setText(weekly_hours_average.getText());
            weekly_days_share.setText(weekly_days.getText());
            info_share.setText(HtmlCompat.fromHtml(shareInfo == null ? "" : shareInfo, 0));
            weekly_msg_share.setText(weekly_msg.getText());

            saveView();
        } else {
            //如果没有权限，需要先获取一个权限
            showPermissionDialog();
        }
    }


    /**
     * 需要申请权限的弹窗
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("需要存储权限");
        builder.setMessage("存储：该权限用于访问手机存储空间，用于保存图片等信息。");
        builder.setPositiveButton("授予权限", (dialog, which) -> {
            List<String> perms = new ArrayList<>();
            perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Request code 101; the result comes back through onRequestPermissionsResult, which
            // hands it to EasyPermissions.
            EasyPermissions.requestPermissions(this, "需要保存文件的权限", 101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
        builder.setNegativeButton("取消", (dialog, which) -> {

        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without forwarding here, EasyPermissions would never call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void saveView() {
        // The file path needs the activity's external cache directory, so nothing is saved while
        // detached.
        if (getActivity() == null) {
            return;
        }
        // Renders the share card to a bitmap and rounds its corners with a 5 dp radius.
        Bitmap bitmap2 = ImageUtils.view2Bitmap(view_pic_share, 0);
        bitmap2 = ImageUtils.bitmapRadius(bitmap2, 5, SizeUtils.dp2px(5), true);

        // The timestamp in the name keeps each saved file distinct.
        File file = new File(getActivity().getExternalCacheDir(), "save_temp" + System.currentTimeMillis() + ".PNG");
        if (ImageUtils.saveImageToGallery(getContext(), bitmap2, file)) {
            XToast.info(getActivity(), "保存成功，请查看图库").show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Once the user grants the storage permission, fills the card and saves it as the save
        // button does.
        saveImagePermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("需要保存文件的权限").build().show();
        }
    }
}
