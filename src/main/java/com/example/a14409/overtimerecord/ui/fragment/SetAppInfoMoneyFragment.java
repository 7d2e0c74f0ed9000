/*
 * Collects a monthly salary, a count of attendance days and a daily working time, and keeps a
 * derived hourly rate on screen as any of the three changes. On confirmation it validates the
 * inputs, stores them through SalaryUtils and posts this class's name on the EventBus supplied by
 * event(). All text edits reach setHourMoney through one shared TextWatcher, and obNumber
 * normalises each field's text before it is compared or divided. Step buttons routed to onClick
 * nudge days and hours within fixed ranges, and a skip button posts the same event without saving
 * anything.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.restful.ui.IFragmentSetEvent;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.google.common.eventbus.EventBus;
import com.snmi.baselibrary.utils.ApiUtils;
import com.xuexiang.xui.widget.toast.XToast;

import java.math.BigDecimal;

public class SetAppInfoMoneyFragment extends Fragment implements IFragmentSetEvent {
    private EventBus mBus;
    @BindView(R.id.appinfo_money)
    EditText mMoney;
    @BindView(R.id.appinfo_hour_money)
    TextView appinfo_hour_money;
    @BindView(R.id.appinfo_next)
    View mNext;
    /**
     * Last computed hourly rate, shown in appinfo_hour_money. It falls back to ONE whenever it
     * cannot be computed or comes out as zero.
     */
    BigDecimal baseHour = BigDecimal.ONE;

    @BindView(R.id.tv_skip)
    TextView tv_skip;
    @BindView(R.id.appinfo_days)
    TextView appinfo_days;

    @BindView(R.id.et_daily_worktime)
    TextView et_daily_worktime;

    Unbinder bind = null;

    @Override
    public void event(EventBus bus) {
        this.mBus = bus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.appinfo_money_fragment, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bind = ButterKnife.bind(this, view);

        mNext.setOnClickListener(v -> {
            if (mBus == null) {
                return;
            }
            // An empty salary field becomes "0" through obNumber before this zero test.
            if (ComputeNumber.add(obNumber(mMoney)).compareTo(BigDecimal.ZERO) == 0) {
                XToast.info(v.getContext(), "请输入正确的月工资").show();
                return;
            }
            // Daily working time must parse as a whole number from 1 to 24. Only then are the days
            // checked; any other value lands in the final else with its own toast.
            if (!TextUtils.isEmpty(et_daily_worktime.getText().toString()) &&
                    Integer.parseInt(et_daily_worktime.getText().toString()) != 0 && Integer.parseInt(et_daily_worktime.getText().toString()) <= 24) {
                if (TextUtils.isEmpty(appinfo_days.getText().toString())) {
                    XToast.info(v.getContext(), "请输入正确的考勤天数").show();
                    return;
                } else if (appinfo_days.getText().toString().contains(".")) {
                    if (Float.parseFloat(appinfo_days.getText().toString()) == 0 || Float.parseFloat(appinfo_days.getText().toString()) > 31) {
                        XToast.info(v.getContext(), "请输入正确的考勤天数").show();
                        return;
                    }

                } else if (Integer.parseInt(appinfo_days.getText().toString()) == 0 || Integer.parseInt(appinfo_days.getText().toString()) > 31) {
                    XToast.info(v.getContext(), "请输入正确的考勤天数").show();
                    return;
                }
                // The hourly rate saved is the text shown in appinfo_hour_money, so it is whatever
                // setHourMoney last displayed, not a fresh calculation.
                SalaryUtils.setSalary(obNumber(mMoney));
                SalaryUtils.setHourSalary(obNumber(appinfo_hour_money));
                SalaryUtils.setWorkDay(obNumber(appinfo_days));
                SalaryUtils.setDailyWorkTime(et_daily_worktime.getText().toString());
                mBus.post(SetAppInfoMoneyFragment.class.getName());
                ApiUtils.report("P2_complete");
            } else {
                XToast.info(v.getContext(), "请输入正确的日工作时长").show();
                return;
            }

        });
        // One watcher serves all three inputs, so editing any of them recomputes the hourly rate;
        // only afterTextChanged does work.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                setHourMoney();
            }
        };
        mMoney.addTextChangedListener(textWatcher);
        appinfo_days.addTextChangedListener(textWatcher);
        et_daily_worktime.addTextChangedListener(textWatcher);
        mMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // mMoney is nulled by unbind, hence the check. The hint is cleared on any focus
                // change, gain or loss.
                if (mMoney != null) {
                    mMoney.setHint("");
                }
            }
        });
    }

    /**
     * Derives the hourly rate as salary divided by days, rounded to two places HALF_DOWN, then
     * divided by daily hours, again to two places. For example, 5000 over 21.75 gives 229.89, and
     * that over 8 gives 28.74.
     */
    private void setHourMoney() {
        String s = obNumber(mMoney);
        String day = obNumber(appinfo_days);
        if (ComputeNumber.add(day).compareTo(BigDecimal.ZERO) != 0) {
            // An empty hours field is filled with 8 first. That setText fires the watcher and
            // re-enters this method once; the nested call finds the field filled and completes
            // before this outer call continues.
            if (TextUtils.isEmpty(et_daily_worktime.getText().toString())) {
                et_daily_worktime.setText("8");
            }
            try {
                baseHour = ComputeNumber.add(s)
                        .divide(ComputeNumber.add(day), 2, BigDecimal.ROUND_HALF_DOWN)
                        .divide(ComputeNumber.add(et_daily_worktime.getText().toString()), 2, BigDecimal.ROUND_HALF_DOWN);
            } catch (Exception e) {
                // Any exception from the divisions resets the rate to ONE rather than leaving the
                // previous value.
                e.printStackTrace();
                baseHour = BigDecimal.ONE;
            }
            if (baseHour.compareTo(BigDecimal.ZERO) == 0) {
                baseHour = BigDecimal.ONE;
            }
        } else {
            baseHour = BigDecimal.ONE;
        }
        appinfo_hour_money.setText(baseHour.toString());
    }

    /**
     * Normalises a field's text for numeric use. A null view or empty text gives "0", and text
     * without a decimal point is returned unchanged. Decimal text is padded and round-tripped
     * through BigDecimal and double, so "21.75" becomes "021.750" and then "21.75", and ".5"
     * becomes "0.5".
     */
    private String obNumber(TextView edit) {
        if (edit == null) {
            return "0";
        }
        String s = edit.getText().toString();
        if (s.contains(".")) {
            // Negative text gets no leading 0, since "0-" would not parse; only the trailing 0 is
            // added, so "-.5" becomes "-.50" and then "-0.5".
            if (s.contains("-")) {
                return "" + new BigDecimal(s + "0").doubleValue();
            } else {
                return "" + new BigDecimal("0" + s + "0").doubleValue();
            }
        } else {
            if (TextUtils.isEmpty(s)) {
                return "0";
            }
            return s;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }

    /**
     * tv_skip posts the same completion event as mNext but skips validation and stores nothing.
     * The other four ids step the day count or the daily hours.
     */
    @OnClick({R.id.tv_skip, R.id.appinfo_days_jian, R.id.appinfo_days_jia, R.id.iv_daily_worktime_min, R.id.iv_daily_worktime_add})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_skip) {
            mBus.post(SetAppInfoMoneyFragment.class.getName());
        } else if (v.getId() == R.id.appinfo_days_jian) {
            Float day = Float.valueOf(String.valueOf(Float.valueOf(obNumber(appinfo_days))));
            // Decrement acts only above 1 day. "22" steps to 21.75 instead of 21; any other value
            // goes through ComputeNumber.add with "-1", and intValue drops any fraction.
            if (day > 1) {
                if (appinfo_days.getText().toString().equals("22")) {
                    appinfo_days.setText("21.75");
                } else {
                    appinfo_days.setText("" + ComputeNumber.add(obNumber(appinfo_days), "-1").intValue());
                }

            }

        } else if (v.getId() == R.id.appinfo_days_jia) {
            Float day = Float.valueOf(obNumber(appinfo_days));
            // Increment acts only below 31. "21" steps to 21.75; other values go through
            // ComputeNumber.add with "1", and intValue drops any fraction.
            if (day < 31) {
                if (appinfo_days.getText().toString().equals("21")) {
                    appinfo_days.setText("21.75");
                } else {
                    appinfo_days.setText("" + ComputeNumber.add(obNumber(appinfo_days), "1").intValue());
                }


            }
        } else if (v.getId() == R.id.iv_daily_worktime_add) {
            if (!TextUtils.isEmpty(et_daily_worktime.getText().toString())) {
                // Daily hours step only while the field is non-empty, up to 24 here and down to 1
                // in the branch below.
                if (Integer.parseInt(et_daily_worktime.getText().toString()) < 24) {
                    et_daily_worktime.setText("" + ComputeNumber.add(obNumber(et_daily_worktime), "1").intValue());
                }
            }
        } else if (v.getId() == R.id.iv_daily_worktime_min) {
            if (!TextUtils.isEmpty(et_daily_worktime.getText().toString())) {
                if (Integer.parseInt(et_daily_worktime.getText().toString()) > 1) {
                    et_daily_worktime.setText("" + ComputeNumber.add(obNumber(et_daily_worktime), "-1").intValue());
                }
            }
        }
    }
}
