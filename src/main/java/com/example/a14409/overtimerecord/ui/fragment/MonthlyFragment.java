/*
 * Shows one month's pay breakdown: base salary, overtime pay, itemised subsidies and deductions,
 * the free-form "other" amounts, and a computed grand total. A month chosen through the shared
 * TimeSpace LiveData flows through loadData, then loadSubsidyLeaveData, then setSubsidyLeaveData,
 * then loadWageStatisticsData, then setData. Each network step falls back to the local DB on
 * error, and setData finishes with a local overtime query. Edits made in other activities come
 * back through onActivityResult, are sent to the server, are stored by saveData, and re-post the
 * TimeSpace so the whole chain runs again. startTime, mTimeSpace, mWageStatistics and
 * mWageStatisticsRequest carry state between these asynchronous steps.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.bean.TimeSpace;
import com.example.a14409.overtimerecord.bean.WageStatisticsRequest;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.WageStatistics;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.ui.activity.EditActivity;
import com.example.a14409.overtimerecord.ui.activity.SubsidyAndDeductionActivity;
import com.example.a14409.overtimerecord.ui.adapter.MonthlyMoneyAdapter;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.OvertimeSql;
import com.example.a14409.overtimerecord.utils.PriceUtils;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.example.a14409.overtimerecord.utils.Utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MonthlyFragment extends Fragment {

    @BindView(R.id.add_subsidy_btn)
    TextView add_subsidy_btn;
    @BindView(R.id.add_leave_btn)
    TextView add_leave_btn;
    @BindView(R.id.rv_subsidy)
    RecyclerView rv_subsidy;
    @BindView(R.id.rv_leave)
    RecyclerView rv_leave;
    @BindView(R.id.monthly_base_project_total)
    TextView monthly_base_project_total;
    @BindView(R.id.monthly_base_salary)
    TextView monthly_base_salary;
    @BindView(R.id.monthly_base_hours)
    TextView monthly_base_hours;
    @BindView(R.id.monthly_overtime_money)
    TextView monthly_overtime_money;
    @BindView(R.id.monthly_overtime_money_total)
    TextView monthly_overtime_money_total;
    @BindView(R.id.monthly_money)
    TextView monthly_money;
    @BindView(R.id.monthly_leave_money)
    TextView monthly_leave_money;
    @BindView(R.id.monthly_subsidy_total)
    TextView monthly_subsidy_total;
    @BindView(R.id.monthly_leave_total)
    TextView monthly_leave_total;
    @BindView(R.id.monthly_subsidy_other)
    TextView monthly_subsidy_other;
    @BindView(R.id.monthly_leave_total_child)
    TextView monthly_leave_total_child;
    @BindView(R.id.monthly_leave_other_month)
    TextView monthly_leave_other_month;
    /**
     * Set in onViewCreated and released in onDestroyView. Unbinding nulls the bound views, which
     * is what the rv_subsidy and monthly_base_hours checks later detect.
     */
    Unbinder unbinder;
    /**
     * Built up by setData from the month's wage row, changed by onActivityResult, and passed to
     * EditActivity and to the server. It is the one object both editing paths share.
     */
    WageStatisticsRequest mWageStatisticsRequest = new WageStatisticsRequest();
    /**
     * The month key in yyyyMM form, for example 202403. It is set by loadData before any request
     * and read by both network calls and the price-type DB fallback.
     */
    String startTime;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.monthly_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The observer is bound to the view lifecycle, so it is removed in onDestroyView. Network
        // callbacks can still arrive after that, which the null-view checks in the loaders allow
        // for.
        StatisticsAllViewFragment.TIME_SPACE_LIVE_DATA.observe(getViewLifecycleOwner(), new Observer<TimeSpace>() {
            @Override
            public void onChanged(TimeSpace timeSpace) {
                loadData(timeSpace);
            }
        });
        Log.i("snmitest", "test-----onViewCreated");
    }

    /**
     * The month being shown. onResume, onClick and saveData reuse it, so it must be set by the
     * LiveData before those paths run.
     */
    TimeSpace mTimeSpace;

    /**
     * A null TimeSpace is still stored before the early return, so a later onResume also does
     * nothing until the LiveData delivers a real month.
     */
    private void loadData(TimeSpace timeSpace) {
        mTimeSpace = timeSpace;
        if (timeSpace == null) {
            return;
        }
        startTime = Utils.obWageName(new Date(timeSpace.startTime), "yyyyMM");
        loadSubsidyLeaveData();
    }

    /**
     * Fetches the month's subsidy and deduction items. Rendering happens before the local inserts,
     * so the list shows even if caching is slow.
     */
    private void loadSubsidyLeaveData() {
        NetUtils.getPriceTypeList("", startTime, new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object obj) {
                List<PriceTypeBean> priceTypeBeans = (List<PriceTypeBean>) obj;
                if (priceTypeBeans != null && priceTypeBeans.size() > 0) {
                    setSubsidyLeaveData(priceTypeBeans);
                    for (int i = 0; i < priceTypeBeans.size(); i++) {
                        // Only items with a positive id that are not already stored locally are
                        // inserted. Existing rows are never updated here, so server-side edits to
                        // a cached item do not reach the local copy.
                        if (priceTypeBeans.get(i) != null && priceTypeBeans.get(i).getId() > 0) {
                            PriceTypeBean priceTypeBean = DB.priceTypeDao().selectById(priceTypeBeans.get(i).getId());
                            if (priceTypeBean == null) {
                                DB.priceTypeDao().insert(priceTypeBeans.get(i));
                            }
                        }
                    }
                } else {
                    // An empty or null server answer still goes through setSubsidyLeaveData so the
                    // lists clear and the wage step still runs.
                    setSubsidyLeaveData(new ArrayList<>());
                }
            }

            @Override
            public void onError(String obj) {
                Log.i("snmitest", "loadSubsidyLeaveData");
                // Offline fallback: the cached items for the same yyyyMM key.
                setSubsidyLeaveData(DB.priceTypeDao().select(startTime));
            }
        });
    }

    /**
     * Splits the items by category and sums each group's price, then hands both sums to the wage
     * step. Because of that, every path through the chain passes through here.
     */
    private void setSubsidyLeaveData(List<PriceTypeBean> priceTypeBeans) {
        // rv_subsidy is nulled by unbinding, so a network reply that arrives after the view is
        // gone stops here instead of touching dead views.
        if (rv_subsidy == null) {
            return;
        }
        //补贴 扣除数据
        float subsidy_total = 0;
        float leave_total = 0;
        final List<PriceTypeBean> listSubsidy = new ArrayList<>();//补贴
        final List<PriceTypeBean> listLeave = new ArrayList<>();//扣除
        if (priceTypeBeans != null && priceTypeBeans.size() > 0) {
            for (int i = 0; i < priceTypeBeans.size(); i++) {
                // Category "0" counts as a subsidy and "1" as a deduction. Any other category is
                // dropped from both lists and both totals.
                if (priceTypeBeans.get(i).getCategory().equals("0")) {
                    Log.i("snmitest", "setSubsidyLeaveData=11" + priceTypeBeans.get(i).toString());
                    listSubsidy.add(priceTypeBeans.get(i));
                    // An empty price adds nothing. A non-numeric price makes Float.valueOf throw,
                    // and nothing here catches it.
                    if (!TextUtils.isEmpty(priceTypeBeans.get(i).getPrice())) {
                        subsidy_total += Float.valueOf(priceTypeBeans.get(i).getPrice());
                    }
                } else if (priceTypeBeans.get(i).getCategory().equals("1")) {
                    Log.i("snmitest", "setSubsidyLeaveData=22" + priceTypeBeans.get(i).toString());
                    listLeave.add(priceTypeBeans.get(i));
                    if (!TextUtils.isEmpty(priceTypeBeans.get(i).getPrice())) {
                        leave_total += Float.valueOf(priceTypeBeans.get(i).getPrice());
                    }
                }
            }
        }
        // New adapters and layout managers are built on every reload, replacing the previous ones.
        MonthlyMoneyAdapter overtimeAdapter = new MonthlyMoneyAdapter();
        overtimeAdapter.setNewData(listSubsidy);
        rv_subsidy.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_subsidy.setAdapter(overtimeAdapter);
        overtimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //点击一个Item
                Intent intent = new Intent(getActivity(), EditActivity.class);
                // The clicked item goes to EditActivity, and its result returns with a
                // "priceTypeBean" extra. Request codes 2 and 3 are not examined in
                // onActivityResult.
                intent.putExtra("priceTypeBean", (Serializable) listSubsidy.get(position));
                startActivityForResult(intent, 2);
            }
        });

        MonthlyMoneyAdapter overtimeAdapter2 = new MonthlyMoneyAdapter();
        overtimeAdapter2.setNewData(listLeave);
        rv_leave.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_leave.setAdapter(overtimeAdapter2);
        overtimeAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //点击一个Item
                Intent intent = new Intent(getActivity(), EditActivity.class);
                intent.putExtra("priceTypeBean", (Serializable) listLeave.get(position));
                startActivityForResult(intent, 3);
            }
        });

        float finalSubsidy_total = subsidy_total;
        float finalLeave_total = leave_total;
        // The two sums are captured here because the wage request that follows is asynchronous,
        // and they are needed again in setData.
        loadWageStatisticsData(finalSubsidy_total, finalLeave_total);
        // Other screens listening on the event bus are told to refresh whenever the item lists are
        // redrawn.
        EventUtils.eventBus.post("updateOverTimes");
    }

    /**
     * The last wage row the server returned. It is null until one succeeds and is used in
     * onActivityResult to derive the next version number.
     */
    WageStatistics mWageStatistics;

    /**
     * Loads the month's "other" subsidy and deduction row and renders it together with the item
     * sums.
     */
    private void loadWageStatisticsData(float finalSubsidy_total, float finalLeave_total) {
        NetUtils.getWageStatistics(startTime, new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object obj) {
                WageStatistics wageStatistics = (WageStatistics) obj;
                // On a server hit, the screen is drawn first and then the local row keyed by
                // startTime is updated or inserted, so the cache follows the server.
                if (wageStatistics != null) {
                    mWageStatistics = wageStatistics;
                    setData(mTimeSpace, wageStatistics, finalSubsidy_total, finalLeave_total);
                    WageStatistics wageStatistics1 = DB.wageDao().select(startTime);
                    if (wageStatistics1 != null) {
                        DB.wageDao().upDate(wageStatistics);
                    } else {
                        DB.wageDao().insert(wageStatistics);
                    }
                } else {
                    // A null server answer is treated like a network error: the local row is used,
                    // and setData creates one if none exists.
                    setData(mTimeSpace, DB.wageDao().select(Utils.obWageName(new Date(mTimeSpace.startTime)).replaceAll("-", "")), finalSubsidy_total, finalLeave_total);
                }
            }

            @Override
            public void onError(String obj) {
                Log.i("snmitest", "loadSubsidyLeaveData2222" + Utils.obWageName(new Date(mTimeSpace.startTime)).replaceAll("-", ""));
                setData(mTimeSpace, DB.wageDao().select(Utils.obWageName(new Date(mTimeSpace.startTime)).replaceAll("-", "")), finalSubsidy_total, finalLeave_total);
            }
        });
    }

    /**
     * Renders all the money fields. A missing wage row is created and inserted as an empty row, so
     * later saveData calls find something to update.
     */
    private void setData(TimeSpace timeSpace, WageStatistics wageStatistics, float subsidy_total, float leave_total) {
        if (wageStatistics == null) {
            Log.i("snmitest", "loadSubsidyLeaveData22223333");
            wageStatistics = new WageStatistics();
            // A new local row is keyed yyyyMM, the key that the lookups and saveData use.
            wageStatistics.monthtime = Utils.obWageName(new Date(timeSpace.startTime)).replaceAll("-", "");
            DB.wageDao().insert(wageStatistics);
        } else {
            Log.i("snmitest", "loadSubsidyLeaveData222233334444");
            Log.i("smtest", "WageStatistics=" + wageStatistics.toString());
        }

        // The request always takes the shown month and its current "other" values and remarks. The
        // user id is added only when one is known.
        mWageStatisticsRequest.setMonthtime(Utils.obWageName(new Date(timeSpace.startTime), "yyyyMM"));
        mWageStatisticsRequest.setOther_deductions(wageStatistics.getOther_deductions());
        mWageStatisticsRequest.setOther_subsidies(wageStatistics.getOther_subsidies());
        mWageStatisticsRequest.setSubsidyRemake(wageStatistics.getSubsidyRemake());
        mWageStatisticsRequest.setDeductionRemake(wageStatistics.getDeductionRemake());
        if (!TextUtils.isEmpty(UserUtils.getUserId())) {
            mWageStatisticsRequest.setUserId(UserUtils.getUserId());
        }
        Log.i("snmitest", "loadSubsidyLeaveData222233334444555" + DateUtils.l2s(timeSpace.startTime, "yyyy-MM-dd HH:mm"));
        WageStatistics finalWageStatistics = wageStatistics;
        // The overtime figures come back as a Double array in a callback. Only indices 0–3 and 6–9
        // are read here.
        OvertimeSql.getOvertimeSql().getOvertimesByDate(new Date(timeSpace.startTime), new OvertimeSql.OverTimeCallBack() {
            @Override
            public void getOverTimes(Double[] doubles) {
                Log.i("smtest", "WageStatistics=11" + finalWageStatistics.toString());
                // A missing or unparseable "other" amount counts as 0, so bad stored text does not
                // stop the screen from rendering.
                float otherSubsidies = 0f;
                if (!TextUtils.isEmpty(finalWageStatistics.getOther_subsidies())) {
                    try {
                        otherSubsidies = Float.parseFloat(finalWageStatistics.getOther_subsidies());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                float other_deductions = 0;
                if (!TextUtils.isEmpty(finalWageStatistics.getOther_deductions())) {
                    try {
                        other_deductions = Float.parseFloat(finalWageStatistics.getOther_deductions());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // Overtime pay is the sum of indices 7–9 and base hours the sum of indices 0–3.
                // The leave amount at index 6 is added to the total as it stands.
                Double resultOvetime = doubles[7] + doubles[8] + doubles[9];
                Double resultHours = doubles[0] + doubles[1] + doubles[2] + doubles[3];
                BigDecimal add_monthly_leave_money = ComputeNumber.add(String.valueOf(doubles[6]));
                BigDecimal salary = SalaryUtils.getSalary();
                Log.i("snmitest", "salary-------" + salary);
                // The callback can arrive after the view is unbound. The null check on this field
                // stands in for checking every label.
                if (monthly_base_hours == null) {
                    return;
                }
                if (salary != null) {
                    Log.i("snmitest", "totalMoney====33" +
                            salary + "   " +
                            subsidy_total + "   " +
                            otherSubsidies + "    " +
                            leave_total * -1 + "   " +
                            add_monthly_leave_money + "   " +
                            other_deductions * -1);
                    // Total = overtime + salary + item subsidies + other subsidies − item
                    // deductions + leave amount − other deductions. For example, 300 + 5000 + 200
                    // + 50 − 100 + (−80) − 20 gives 5350.00元.
                    monthly_money.setText(String.format("" + "%.2f元", new BigDecimal(resultOvetime).add(salary).add(
                            BigDecimal.valueOf(subsidy_total)).add( //补贴
                            BigDecimal.valueOf(otherSubsidies)).add( //其他补贴
                            BigDecimal.valueOf(leave_total * -1)).add(//扣除
                            add_monthly_leave_money).add(
                            BigDecimal.valueOf(other_deductions * -1)).doubleValue()));
                    monthly_base_hours.setText(ComputeNumber.format(resultHours) + "小时");
                    monthly_overtime_money.setText(String.format(""  + "%.2f元", resultOvetime));
                    monthly_leave_money.setText(String.format("" + "%.2f元", add_monthly_leave_money.doubleValue()));
                }
                // These labels are set outside the salary check, so they run whether or not a
                // salary is configured.
                monthly_base_project_total.setText(String.format("" + "%.2f元", salary.doubleValue() + resultOvetime));
                monthly_base_salary.setText(String.format("" + "%.2f元", salary.doubleValue()));
                monthly_overtime_money_total.setText(String.format("" + "%.2f元", resultOvetime));
                monthly_subsidy_total.setText(String.format("" + "%.2f元", subsidy_total + otherSubsidies));
                monthly_subsidy_other.setText(String.format("" + "%.2f元", otherSubsidies));
                // The deduction total negates the leave amount and adds the two positive
                // deductions. With leave −80, items 100 and other 20, it shows 200.00元, and the
                // child label shows 80.00元.
                monthly_leave_total.setText(String.format("" + "%.2f元", add_monthly_leave_money.doubleValue() * -1 + leave_total + other_deductions));
                monthly_leave_total_child.setText(String.format("" + "%.2f元", add_monthly_leave_money.doubleValue() * -1));
                monthly_leave_other_month.setText(String.format("" + "%.2f元", other_deductions));
            }
        }, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume reloads the last month. This can repeat a load the LiveData observer has just
        // made.
        loadData(mTimeSpace);
    }

    /**
     * The add buttons open SubsidyAndDeductionActivity with type 0 or 1 and the yyyyMM month. The
     * two "other" labels open EditActivity with the shared request and a "subsidy" or "deduction"
     * type.
     */
    @OnClick({R.id.add_subsidy_btn, R.id.add_leave_btn, R.id.monthly_subsidy_other, R.id.monthly_leave_other_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_subsidy_btn:
                Intent intent = new Intent(getActivity(), SubsidyAndDeductionActivity.class);
                intent.putExtra("priceType", 0);
                intent.putExtra("date", Utils.obWageName(new Date(mTimeSpace.startTime), "yyyyMM"));
                startActivityForResult(intent, 0);
                break;
            case R.id.add_leave_btn:
                Intent intent2 = new Intent(getActivity(), SubsidyAndDeductionActivity.class);
                intent2.putExtra("priceType", 1);
                intent2.putExtra("date", Utils.obWageName(new Date(mTimeSpace.startTime), "yyyyMM"));
                startActivityForResult(intent2, 1);
                break;
            // Request codes 101 and 100 are not examined in onActivityResult. The "type" extra in
            // the returned Intent decides which field is saved.
            case R.id.monthly_leave_other_month:
                //扣除
                Intent intent_leave = new Intent(getActivity(), EditActivity.class);
                intent_leave.putExtra("WageStatisticsRequest", mWageStatisticsRequest);
                intent_leave.putExtra("type", "deduction");
                startActivityForResult(intent_leave, 101);
                break;
            case R.id.monthly_subsidy_other:
                //补贴
                Intent intent_subsidy = new Intent(getActivity(), EditActivity.class);
                intent_subsidy.putExtra("WageStatisticsRequest", mWageStatisticsRequest);
                intent_subsidy.putExtra("type", "subsidy");
                startActivityForResult(intent_subsidy, 100);
                break;
        }
    }

    /**
     * Writes one edited "other" amount and its remark into the local wage row for the shown month,
     * creating the row if it is missing. Only a row that already exists gets version fields.
     */
    private void saveData(String data, boolean subsidy, boolean isSucces, WageStatisticsRequest mWageStatisticsRequest) {
        WageStatistics wageStatistics = DB.wageDao().select(Utils.obWageName(new Date(mTimeSpace.startTime)).replaceAll("-", ""));
        if (wageStatistics != null) {
            // After a successful upload, lastVersion is set equal to version. For example, a
            // request with version 4 and lastVersion 2 leaves the row at 4 and 4 on success.
            if (isSucces) {
                wageStatistics.setVersion(mWageStatisticsRequest.getVersion());//版本号
                wageStatistics.setLastVersion(mWageStatisticsRequest.getVersion());//上一次版本号
            } else {
                wageStatistics.setVersion(mWageStatisticsRequest.getVersion());//版本号
                wageStatistics.setLastVersion(mWageStatisticsRequest.getLastVersion());//上一次版本号
            }
            // Only the edited side is changed, so saving a subsidy leaves the stored deduction and
            // its remark as they were.
            if (subsidy) {
                wageStatistics.Other_subsidies = PriceUtils.standardNumber(data);
                wageStatistics.subsidyRemake = mWageStatisticsRequest.getSubsidyRemake();
            } else {
                wageStatistics.other_deductions = PriceUtils.standardNumber(data);
                wageStatistics.deductionRemake = mWageStatisticsRequest.getDeductionRemake();
            }
            DB.wageDao().upDate(wageStatistics);
            Log.i("snmitest", "saveData===update" + Utils.obWageName(new Date(mTimeSpace.startTime)).replaceAll("-", "") + "    " + wageStatistics.toString());
        } else {
            WageStatistics wageStatistics1 = new WageStatistics();
            if (subsidy) {
                wageStatistics1.Other_subsidies = PriceUtils.standardNumber(data);
                wageStatistics1.subsidyRemake = mWageStatisticsRequest.getSubsidyRemake();
            } else {
                wageStatistics1.other_deductions = PriceUtils.standardNumber(data);
                wageStatistics1.deductionRemake = mWageStatisticsRequest.getDeductionRemake();
            }
            wageStatistics1.monthtime = Utils.obWageName(new Date(mTimeSpace.startTime)).replaceAll("-", "");
            DB.wageDao().insert(wageStatistics1);
            Log.i("snmitest", "saveData===insert" + Utils.obWageName(new Date(mTimeSpace.startTime)).replaceAll("-", "") + "    " + wageStatistics1.toString());
        }
        // Re-posting the same TimeSpace triggers the observer, which runs the whole load chain
        // again and redraws the totals.
        StatisticsAllViewFragment.TIME_SPACE_LIVE_DATA.postValue(mTimeSpace);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("snmitest", "test-----onDestroyView");
        // Unbinding nulls the views while network and DB callbacks may still be pending, so those
        // callbacks rely on the null checks.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Only RESULT_OK with data is handled. The branch is chosen by which extra is present, not by
     * request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("priceTypeBean")) {
                    // After a 2 s delay the item lists are reloaded from the server. The returned
                    // bean is used only for logging.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            PriceTypeBean priceTypeBean = (PriceTypeBean) data.getSerializableExtra("priceTypeBean");
                            loadSubsidyLeaveData();
                            Log.i("snmitest", "onActivityResult==" + priceTypeBean.toString());
                        }
                    }, 2000);
                } else if (data.hasExtra("WageStatisticsRequest")) {//补贴和扣除
                    // After a 1 s delay, the edited values replace the four fields of the shared
                    // request, and then the request is uploaded.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            WageStatisticsRequest wageStatisticsRequest = (WageStatisticsRequest) data.getSerializableExtra("WageStatisticsRequest");
                            String type = data.getStringExtra("type");
                            mWageStatisticsRequest.setOther_subsidies(wageStatisticsRequest.getOther_subsidies());//补贴其他
                            mWageStatisticsRequest.setOther_deductions(wageStatisticsRequest.getOther_deductions());//扣除其他
                            mWageStatisticsRequest.setSubsidyRemake(wageStatisticsRequest.getSubsidyRemake());
                            mWageStatisticsRequest.setDeductionRemake(wageStatisticsRequest.getDeductionRemake());
                            // The new version is the cached server version plus one, keeping its
                            // lastVersion; with cached 3 and 2 the request carries 4 and 2. With
                            // no server copy, it starts at 1 and 0.
                            if (mWageStatistics != null) {
                                mWageStatisticsRequest.setVersion(mWageStatistics.getVersion() + 1);//版本号
                                mWageStatisticsRequest.setLastVersion(mWageStatistics.getLastVersion());//上一次版本号
                            } else {
                                mWageStatisticsRequest.setVersion(1);//版本号
                                mWageStatisticsRequest.setLastVersion(0);//上一次版本号
                            }
                            // On both success and failure the edit is saved locally. Only the
                            // isSucces flag passed to saveData differs.
                            NetUtils.setWagestatistics(mWageStatisticsRequest, new NetUtils.ResponseCallBack() {
                                @Override
                                public void onSucces(Object obj) {
                                    if (type.equals("subsidy")) {//补贴
                                        saveData(wageStatisticsRequest.getOther_subsidies(), true, true, mWageStatisticsRequest);
                                    } else {
                                        saveData(wageStatisticsRequest.getOther_deductions(), false, true, mWageStatisticsRequest);
                                    }
                                    // The event-bus refresh is delayed by 2 s on success and by 1
                                    // s on error.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            EventUtils.eventBus.post("updateOverTimes");
                                        }
                                    }, 2000);
                                }

                                @Override
                                public void onError(String obj) {
                                    if (type.equals("subsidy")) {//补贴
                                        // The error path passes isSucces = false, so the local
                                        // row keeps lastVersion apart from version until synced.
                                        saveData(wageStatisticsRequest.getOther_subsidies(), true, false, mWageStatisticsRequest);
                                    } else {
                                        saveData(wageStatisticsRequest.getOther_deductions(), false, false, mWageStatisticsRequest);
                                    }
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            EventUtils.eventBus.post("updateOverTimes");
                                        }
                                    }, 1000);
                                }
                            });
                            Log.i("snmitest", "onActivityResult==" + wageStatisticsRequest.toString());
                        }
                    }, 1000);
                }
            }
        }
    }
}
