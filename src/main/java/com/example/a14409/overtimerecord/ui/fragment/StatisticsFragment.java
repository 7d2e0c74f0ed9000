/*
 * Shows the overtime totals and per-category hours and pay for the period that
 * StatisticsAllViewFragment publishes. Each period received through the shared LiveData is stored
 * and passed to loadData, which queries overtime figures by the period's start date and fills the
 * summary and detail text views from the callbacks. onResume repeats the load for the last stored
 * period, and the two info buttons open the detail list and the weekly record screens.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.TimeSpace;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.RecordActivity;
import com.example.a14409.overtimerecord.ui.activity.TimeMonthInfoListActivity;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.DBUtils;
import com.example.a14409.overtimerecord.utils.OvertimeSql;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.snmi.baselibrary.utils.ApiUtils;

import java.util.Date;

public class StatisticsFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.add_money)
    TextView add_money;
    @BindView(R.id.add_day)
    TextView add_day;
    @BindView(R.id.add_hour)
    TextView add_hour;
    @BindView(R.id.work_money)
    TextView work_money;
    @BindView(R.id.work_hour)
    TextView work_hour;
    @BindView(R.id.sunday_money)
    TextView sunday_money;
    @BindView(R.id.sunday_hour)
    TextView sunday_hour;
    @BindView(R.id.festival_money)
    TextView festival_money;
    @BindView(R.id.festival_hour)
    TextView festival_hour;
    /**
     * The last period received. It stays null until the LiveData first delivers, and onResume
     * reuses it to refresh.
     */
    TimeSpace mTimeSpace;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.statistics_fragment, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        // The observer is tied to this fragment's view lifecycle, so it only receives values while the
        // fragment is at least started. It also gets the last period posted before it subscribed.
        StatisticsAllViewFragment.TIME_SPACE_LIVE_DATA.observe(getViewLifecycleOwner(), new Observer<TimeSpace>() {
            @Override
            public void onChanged(TimeSpace timeSpace) {
                mTimeSpace = timeSpace;
                loadData(timeSpace);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void loadData(TimeSpace timeSpace) {
        // Null means no period has arrived yet, as on a first onResume that runs before LiveData
        // delivery.
        if (timeSpace == null) {
            return;
        }
        //首先看总共加班多少时间

        OvertimeSql.getOvertimeSql().getOvertimesByDate(new Date(timeSpace.startTime), new OvertimeSql.OverTimeCallBack() {
            @Override
            public void getOverTimes(Double[] doubles) {
                SalaryUtils.getNumber(Constents.OverTime.WEEKEND.getMoneyKey());
                SalaryUtils.getNumber(Constents.OverTime.SUNDAY.getMoneyKey());
                SalaryUtils.getNumber(Constents.OverTime.FESTIVAL.getMoneyKey());

                // Counts WORK-type records of the selected period.
                int day = (int) DBUtils.selectTypeSize(Constents.OverTime_Type.WORK.name(), timeSpace.startTime, timeSpace.endTime);
                // Indices 0 to 3 are summed as hours and 7 to 9 as money. Example: hours 2, 3, 1,
                // 0 give 6; money 100, 50, 20 gives 170, shown with the unit "元".
                Double hour = doubles[0] + doubles[1] + doubles[2] + doubles[3];
                Double money = doubles[7] + doubles[8] + doubles[9];


                // The callback can arrive after onDestroyView, when unbind has set the fields to
                // null. In that case the update is skipped.
                if (add_money == null) {
                    return;
                }
                add_money.setText(ComputeNumber.format(money, "元"));
                add_day.setText(String.format("%d", day));
                add_hour.setText(ComputeNumber.format(hour));

                // The second query fills the per-category rows, with index 0 for work, 1 for
                // Sunday and 2 for festival hours, and 7 to 9 for the matching pay. It checks
                // work_hour for the same unbind reason.
                OvertimeSql.getOvertimeSql().getOvertimesByDate(new Date(timeSpace.startTime), new OvertimeSql.OverTimeCallBack() {
                    @Override
                    public void getOverTimes(Double[] doubles) {
                        if (work_hour == null) {
                            return;
                        }
                        work_hour.setText("共加班" + ComputeNumber.format(doubles[0], "小时"));
                        sunday_hour.setText("共加班" + ComputeNumber.format(doubles[1], "小时"));
                        festival_hour.setText("共加班" + ComputeNumber.format(doubles[2], "小时"));

                        work_money.setText("¥ " + ComputeNumber.format(doubles[7]));
                        sunday_money.setText("¥ " + ComputeNumber.format(doubles[8]));
                        festival_money.setText("¥ " + ComputeNumber.format(doubles[9]));
                    }
                }, false);
            }
        }, false);
    }

    @OnClick({R.id.work_info, R.id.weekly_info})
    public void onClick(View view) {
        // Only the two ids named in the @OnClick annotation reach this method, and each one also
        // reports its own event.
        switch (view.getId()) {
            case R.id.work_info:
                Intent intent = new Intent(getContext(), TimeMonthInfoListActivity.class);
                startActivity(intent);
                ApiUtils.report("detail_stat");
                break;
            case R.id.weekly_info:
                startActivity(new Intent(getActivity(), RecordActivity.class));
                ApiUtils.report("btn_weekreport_click_new");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads so the figures reflect records that another screen may have changed; if no
        // period is stored, loadData returns at once.
        loadData(mTimeSpace);
    }

}
