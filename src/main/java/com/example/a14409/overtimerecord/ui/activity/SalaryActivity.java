/*
 * Lets the user edit salary settings: base monthly pay, attendance days, daily work hours, three
 * overtime multiples with their hourly amounts, and a custom overtime rate. The settings are saved
 * to preferences, to a local database row and to the server. On bind, loadData fills the form from
 * the server, falling back to SalaryUtils preferences, then re-sets the salary text so its watcher
 * fires. Everything derived hangs off baseHour, the hourly wage from obHourMoney: a pair of
 * watchers keeps each multiple field and its money field in step by multiplying or dividing by it,
 * and any change to salary, days or hours recomputes baseHour and re-sets the multiples. Input
 * goes through a custom keyboard attached to each field instead of the system one, and saveData
 * validates, writes locally, posts to the server with a bumped version and closes the screen
 * without waiting for the reply.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.bean.SalarySettingRequest;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.SalarySetting;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.view.MyKeyBoardView;
import com.example.a14409.overtimerecord.ui.view.WheelView;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.KeyboardUtil;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SmToast;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.xuexiang.xui.widget.toast.XToast;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SalaryActivity extends BaseActivity {


    @BindView(R.id.salary_edit)
    EditText salaryEdit;
    @BindView(R.id.keyboard_view)
    MyKeyBoardView salaryKeyboardView;
    @BindView(R.id.salary_text)
    TextView salaryText;
    @BindView(R.id.salary_days)
    TextView salary_days;
    @BindView(R.id.salary_days_wheel_view)
    WheelView salary_days_wheel_view;
    @BindView(R.id.tv_daily_worktime)
    TextView tv_daily_worktime;
    @BindView(R.id.daily_worktime_wheel_view)
    WheelView daily_worktime_wheel_view;
    @BindView(R.id.salary_sunday_money)
    EditText sundayMoney;
    @BindView(R.id.salary_sunday_multiple)
    EditText sundayMultiple;
    @BindView(R.id.salary_weekend_money)
    EditText weekendMoney;
    @BindView(R.id.salary_weekend_multiple)
    EditText weekendMultiple;
    @BindView(R.id.salary_festival_money)
    EditText festivalMoney;
    @BindView(R.id.salary_festival_multiple)
    EditText festivalMultiple;

    @BindView(R.id.salary_hour_money)
    EditText salary_hour_money;
    @BindView(R.id.tv_hourly_salary_info)
    TextView tv_hourly_salary_info;

    @BindView(R.id.back)
    View back;
    @BindView(R.id.btn_save)
    View btnSave;
    @BindView(R.id.salary_bg)
    View salaryBg;
    @BindView(R.id.rl_salary_day)
    RelativeLayout rl_salary_day;
    @BindView(R.id.rl_daily_worktime)
    RelativeLayout rl_daily_worktime;
    @BindView(R.id.v_bg)
    View v_bg;
    @BindView(R.id.ll_daily_worktime)
    LinearLayout ll_daily_worktime;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Hourly wage shared by all watchers. BigDecimal.ONE marks a wage that cannot be computed, and
     * the watchers test for it by reference, so only that constant instance counts, not a computed
     * 1.00.
     */
    BigDecimal baseHour = BigDecimal.ONE;
    /**
     * Set to 1 when the daily-hours wheel is opened and to 0 when the attendance-days wheel is
     * opened.
     */
    int inputType = 0;
    /**
     * Server copy of the setting from loadData; when present, saveData bases the next request
     * version on it instead of on the stored row.
     */
    SalarySetting mSalarySetting;

    /**
     * Picks the save button's drawable from the stored theme preference, treating a missing value
     * as the red theme.
     */
    private void setTheme(){
        if(SPStaticUtils.getString(Constents.theme_set,Constents.theme_red).equals(Constents.theme_red)){
            btnSave.setBackgroundResource(R.drawable.btn_next_red);
        }else{
            btnSave.setBackgroundResource(R.drawable.btn_next);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_salary;
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void bindViews() {
        // The label reads like "8小时", and stripping the suffix leaves the hour count for
        // obHourMoney. A zero result is swapped for ONE, so later divisions by baseHour never
        // divide by zero.
        baseHour = obHourMoney(tv_daily_worktime.getText().toString().replace("小时",""));
        if(baseHour.compareTo(BigDecimal.ZERO) ==0)baseHour = BigDecimal.ONE;
        autoChangeEditText(sundayMultiple,sundayMoney);
        autoChangeEditText(weekendMultiple,weekendMoney);
        autoChangeEditText(festivalMultiple,festivalMoney);
        // Fires on every salary edit, including the re-set done after loading, and refreshes
        // baseHour, the overtime amounts and the formula label from the current salary, days and
        // hours.
        TextWatcher s = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                baseHour = obHourMoney(tv_daily_worktime.getText().toString().replace("小时",""));
                if(baseHour.compareTo(BigDecimal.ZERO) ==0){baseHour = BigDecimal.ONE;}
                // re-setting the multiples makes their watchers recompute the money fields
                sundayMultiple.setText(sundayMultiple.getText().toString());
                weekendMultiple.setText(weekendMultiple.getText().toString());
                festivalMultiple.setText(festivalMultiple.getText().toString());
                // The formula label quotes the day count and the hours label as shown, e.g.
                // 基本工资÷21.75天÷8小时.
                tv_hourly_salary_info.setText("小时工资（默认）=基本工资÷"+salary_days.getText().toString()+"天÷"+tv_daily_worktime.getText().toString());
            }
        };
        salaryEdit.addTextChangedListener(s);

        // Moving focus onto the background takes it off any edit field, whose focus listener then
        // hides the custom keyboard.
        salaryBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });

        // Confirms the wheel panel: recomputes from the values the wheels have already written
        // into the labels, then hides the panel and its dimmed backdrop.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseHour = obHourMoney(tv_daily_worktime.getText().toString().replace("小时",""));
                if(baseHour.compareTo(BigDecimal.ZERO) ==0)baseHour = BigDecimal.ONE;
                sundayMultiple.setText(sundayMultiple.getText().toString());
                weekendMultiple.setText(weekendMultiple.getText().toString());
                festivalMultiple.setText(festivalMultiple.getText().toString());
                tv_hourly_salary_info.setText("小时工资（默认）=基本工资÷"+salary_days.getText().toString()+"天÷"+tv_daily_worktime.getText().toString());
                ll_daily_worktime.setVisibility(View.GONE);
                v_bg.setVisibility(View.GONE);
            }
        });

        // The wheels write their choice into the labels as they scroll. Each selection recomputes
        // baseHour and the money fields straight away, before the panel is confirmed.
        daily_worktime_wheel_view.setItems(Arrays.asList(Constents.DAILY_WORK_TIME));
        daily_worktime_wheel_view.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                tv_daily_worktime.setText(item);
                baseHour = obHourMoney(tv_daily_worktime.getText().toString().replace("小时",""));
                if(baseHour.compareTo(BigDecimal.ZERO) ==0)baseHour = BigDecimal.ONE;
                sundayMultiple.setText(sundayMultiple.getText().toString());
                weekendMultiple.setText(weekendMultiple.getText().toString());
                festivalMultiple.setText(festivalMultiple.getText().toString());
                tv_hourly_salary_info.setText("小时工资（默认）=基本工资÷"+salary_days.getText().toString()+"天÷"+tv_daily_worktime.getText().toString());
            }
        });

        // Same recompute as the hours wheel; the day count reaches obHourMoney through the
        // salary_days label.
        salary_days_wheel_view.setItems(Arrays.asList(Constents.SALARY_DAYS));
        salary_days_wheel_view.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                salary_days.setText(item);
                baseHour = obHourMoney(tv_daily_worktime.getText().toString().replace("小时",""));
                if(baseHour.compareTo(BigDecimal.ZERO) ==0)baseHour = BigDecimal.ONE;
                sundayMultiple.setText(sundayMultiple.getText().toString());
                weekendMultiple.setText(weekendMultiple.getText().toString());
                festivalMultiple.setText(festivalMultiple.getText().toString());
                tv_hourly_salary_info.setText("小时工资（默认）=基本工资÷"+salary_days.getText().toString()+"天÷"+tv_daily_worktime.getText().toString());
            }
        });

        rl_daily_worktime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputType = 1;
                v_bg.setVisibility(View.VISIBLE);
                ll_daily_worktime.setVisibility(View.VISIBLE);
                daily_worktime_wheel_view.setVisibility(View.VISIBLE);
                salary_days_wheel_view.setVisibility(View.GONE);
                // The wheel index is the hour count minus one, e.g. "8小时" selects index 7.
                // Integer.parseInt throws if the label holds anything but a whole number before
                // the suffix.
                daily_worktime_wheel_view.setSeletion(Integer.parseInt(tv_daily_worktime.getText().toString().replace("小时",""))-1);
            }
        });

        rl_salary_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputType = 0;
                v_bg.setVisibility(View.VISIBLE);
                daily_worktime_wheel_view.setVisibility(View.GONE);
                salary_days_wheel_view.setVisibility(View.VISIBLE);
                List<String> list = Arrays.asList(Constents.SALARY_DAYS);
                ll_daily_worktime.setVisibility(View.VISIBLE);
                // 21.75 is matched as written because truncating it would give 21; any other day
                // count is truncated before lookup, e.g. "22.0" looks up "22". indexOf returns -1
                // when the text is not in the list.
                float f = Float.valueOf(salary_days.getText().toString());
                int i;
                if(f == 21.75){
                    i  = list.indexOf("21.75");
                }else{
                    i  = list.indexOf((int)f+"");
                }
                salary_days_wheel_view.setSeletion(i);
            }
        });

        // The empty listener makes the backdrop consume taps, so they do not reach the form
        // beneath it.
        v_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Loading runs after all watchers are registered, so the values it sets flow through them;
        // the theme is applied last.
        loadData();
        setTheme();
    }

    /**
     * Maps multiples equal to 1.5, 2 or 3 to one-decimal text and returns any other value
     * unchanged. Float.valueOf throws NumberFormatException on text that is not a number.
     */
    private String setMutiple(String s){
        if(Float.valueOf(s) == 1.5){
            return "1.5";
        }else if(Float.valueOf(s) == 2){
            return "2.0";
        }else if(Float.valueOf(s) == 3){
            return "3.0";
        }else {
            return s;
        }
    }

    // hourly wage = base salary / attendance days / daily work hours
    private BigDecimal obHourMoney(String  salary_hour_money) {
        // A zero attendance count returns the BigDecimal.ONE constant itself, which the watchers
        // read as the no-wage marker.
        if(ComputeNumber.add(obNumber(salary_days.getText().toString())).compareTo(BigDecimal.ZERO)==0)return BigDecimal.ONE;
        // Hours default to 8 when the text is empty or not a whole number.
        int hour = 8;
        if(!TextUtils.isEmpty(salary_hour_money)){
            try{
                hour =Integer.parseInt(salary_hour_money);

            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        Log.i("snmitest","1111111111---"+String.valueOf(new BigDecimal (obNumber(salaryEdit)))+"----"+obNumber(salary_days.getText().toString())+"---"+hour
                +"---"+Double.valueOf(obNumber(salary_days.getText().toString()))*hour+"---"+new BigDecimal (obNumber(salaryEdit)).setScale(2, 4).divide(new BigDecimal(obNumber(salary_days.getText().toString())).multiply(BigDecimal.valueOf(hour)),1));
        // The salary is set to two decimals with HALF_UP (mode 4). The divide with rounding mode 1
        // (ROUND_DOWN) keeps that scale of 2. Example: 5000 over 21.75 days at 8 hours gives
        // 5000.00 ÷ 174.00 = 28.7356…, returned as 28.73.
        return new BigDecimal (obNumber(salaryEdit)).setScale(2, 4).divide(new BigDecimal(obNumber(salary_days.getText().toString())).multiply(BigDecimal.valueOf(hour)),1);
    }

    @Override
    protected void setListener() {
        // Back closes the screen without saving.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Every numeric field gets its own custom keyboard helper, wired in setEditInput.
        setEditInput(salaryEdit);
        setEditInput(sundayMoney);
        setEditInput(weekendMoney);
        setEditInput(festivalMoney);
        setEditInput(sundayMultiple);
        setEditInput(weekendMultiple);
        setEditInput(festivalMultiple);
        setEditInput(salary_hour_money);
    }

    private void setEditInput(final EditText editText){
        // Each field owns a separate KeyboardUtil. Its OK key only hides the keyboard, and its
        // cancel key only shows a toast.
        final KeyboardUtil keyboardUtil = new KeyboardUtil(this, true);
        keyboardUtil.setOnCancelClick(new KeyboardUtil.onCancelClick() {
            @Override
            public void onCancellClick() {
                Toast.makeText(SalaryActivity.this, "取消", Toast.LENGTH_LONG).show();
            }
        });
        keyboardUtil.setOnOkClick(new KeyboardUtil.OnOkClick() {
            @Override
            public void onOkClick() {
                keyboardUtil.hideKeyboard();
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus decides canChange. While the salary field has focus, edits never rewrite a
                // multiple from its money; focus on any other field lets the money watcher derive
                // the multiple.
                if (hasFocus){
                    if(editText == salaryEdit){
                        canChange = false;
                    }else{
                        canChange = true;
                    }
                    keyboardUtil.attachTo(editText);
                }else {
                    keyboardUtil.hideKeyboard();
                }
            }
        });

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Re-attaching on finger-up reopens the keyboard when a field that already has
                // focus is tapped. Returning false leaves normal touch handling, such as cursor
                // placement, to the EditText.
                if(event.getAction() == MotionEvent.ACTION_UP){
                    keyboardUtil.attachTo(editText);
                }
                return false;
            }
        });
        // From API 21 the system soft keyboard is kept from opening on focus, leaving only the
        // custom one.
        if (Build.VERSION.SDK_INT >= 21) {
            editText.setShowSoftInputOnFocus(false);
        }
    }

    private void loadData(){
        // A non-null server setting fills the form and is mirrored into preferences and the
        // database. A null result or an error fills the form from the SalaryUtils preferences
        // instead.
        NetUtils.getSalarySetting(new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object object) {
                SalarySetting ss = (SalarySetting)object;
                if(ss != null){
                    mSalarySetting = ss;
                    // The sunday field takes the work multiple and the weekend field takes the
                    // week multiple, the same pairing saveData sends back.
                    setData(ss.getMonthBaseSalary()+"",ss.getMonthAttendanceDay()+"",ss.getWorkMultiple()+"",ss.getWeekMultiple()+"",ss.getHolidayMultiple()+"",ss.getCustomOverSalary()+"",ss.getWorkHours()+"");
                    // saveNetData must run after setData because it reads its hourly wage from the
                    // labels setData has just written.
                    saveNetData(ss);
                    // Re-setting the salary to itself fires its watcher, which computes baseHour
                    // and the overtime amounts for the loaded values.
                    salaryEdit.setText(salaryEdit.getText().toString());
                }else{
                    // The local fallback reads the WEEKEND multiple key into the sunday field and
                    // the SUNDAY key into the weekend field, matching how saveLocalData stores
                    // them.
                    setData(SalaryUtils.getSalary().toString(),SalaryUtils.getWorkDay()+"",SalaryUtils.getNumber(Constents.OverTime.WEEKEND.getMultipleKey()).toString(),SalaryUtils.getNumber(Constents.OverTime.SUNDAY.getMultipleKey()).toString(),SalaryUtils.getNumber(Constents.OverTime.FESTIVAL.getMultipleKey()).toString(),SalaryUtils.getHourMoney().toString(),SalaryUtils.getDailyWorkTime().toLowerCase());
                    salaryEdit.setText(salaryEdit.getText().toString());
                }
            }

            @Override
            public void onError(String error) {
                setData(SalaryUtils.getSalary().toString(),SalaryUtils.getWorkDay()+"",SalaryUtils.getNumber(Constents.OverTime.WEEKEND.getMultipleKey()).toString(),SalaryUtils.getNumber(Constents.OverTime.SUNDAY.getMultipleKey()).toString(),SalaryUtils.getNumber(Constents.OverTime.FESTIVAL.getMultipleKey()).toString(),SalaryUtils.getHourMoney().toString(),SalaryUtils.getDailyWorkTime().toLowerCase());

                if(salaryEdit != null){salaryEdit.setText(salaryEdit.getText().toString());}
            }
        });
    }

    private void setData(String mSalary,String mSalaryDays,String mSundayMuitiple,String mWeekendMultiple,String mFestivalMultiple,String hourMoney,String workHours){
        // Returns without touching the form when salaryEdit is null.
        if(salaryEdit==null)return;
        // Each value is normalised by obNumber, e.g. "1.5" becomes "1.50" and "22" becomes "22.0".
        salaryEdit.setText(obNumber(mSalary));
        salary_days.setText(obNumber(mSalaryDays));
        sundayMultiple.setText(obNumber(mSundayMuitiple));
        weekendMultiple.setText(obNumber(mWeekendMultiple));
        festivalMultiple.setText(obNumber(mFestivalMultiple));

        // A custom hourly rate is shown only if it is above zero; otherwise the field keeps its
        // current text.
        if(!TextUtils.isEmpty(hourMoney)){
            if(Float.valueOf(hourMoney) > 0){
                salary_hour_money.setText(obNumber(hourMoney));
            }
        }


        // Work hours must be a whole number. Anything else, such as "8.0", falls back to 8小时.
        try{
            tv_daily_worktime.setText(Integer.parseInt(workHours)+"小时");
        }catch (Exception e){
            e.printStackTrace();
            tv_daily_worktime.setText(8+"小时");
        }
        // A zero day count is replaced by 21.75, so setData never leaves zero days in the label.
        if(Float.parseFloat(salary_days.getText().toString()) == 0){
            salary_days.setText("21.75");
        }
        if(TextUtils.isEmpty(tv_daily_worktime.getText().toString())){tv_daily_worktime.setText(8+"小时");};

        tv_hourly_salary_info.setText("小时工资（默认）=基本工资÷"+salary_days.getText().toString()+"天÷"+tv_daily_worktime.getText().toString());
    }

    /**
     * Mirrors a server setting into the SalaryUtils preferences and into the single database row.
     */
    private void saveNetData(SalarySetting salarySetting){
        Log.i("snmitest","salarySetting netdata"+salarySetting.toString());
        SalaryUtils.setSalary(salarySetting.getMonthBaseSalary());
        SalaryUtils.setWorkDay(salarySetting.getMonthAttendanceDay());
        SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMoneyKey(), salarySetting.getWorkSalary());
        SalaryUtils.setNumber(Constents.OverTime.SUNDAY.getMoneyKey(), salarySetting.getWeekSalary());
        SalaryUtils.setNumber(Constents.OverTime.FESTIVAL.getMoneyKey(), salarySetting.getHolidaySalary());
        SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMultipleKey(), salarySetting.getWorkMultiple());
        SalaryUtils.setNumber(Constents.OverTime.SUNDAY.getMultipleKey(), salarySetting.getWeekMultiple());
        SalaryUtils.setNumber(Constents.OverTime.FESTIVAL.getMultipleKey(), salarySetting.getHolidayMultiple());
        SalaryUtils.setHourMoney(salarySetting.getCustomOverSalary());
        // Empty or non-integer work hours are stored as 8.
        if(TextUtils.isEmpty(salarySetting.getWorkHours())){
            SalaryUtils.setDailyWorkTime("8");
        }else{
            try{
                SalaryUtils.setDailyWorkTime(Integer.parseInt(salarySetting.getWorkHours())+"");
            }catch (NumberFormatException e){
                e.printStackTrace();
                SalaryUtils.setDailyWorkTime(8+"");
            }
        }
        // The stored hourly wage comes from the form labels, which loadData has already filled
        // from this same setting.
        SalaryUtils.setHourSalary(obHourMoney(tv_daily_worktime.getText().toString().replace("小时","")).toString());
        // Only one row is kept. An existing first row is updated in place under its id; otherwise
        // the setting is inserted with today's date as yyyy-MM-dd.
        List<SalarySetting> results = DB.salarySettingDao().select();
        if(results!=null && results.size() >0){
            salarySetting.setId(results.get(0).getId());
            DB.salarySettingDao().upDate(salarySetting);

        }else{
            salarySetting.setCreateDT(DateUtils.dateToString(new Date(),"yyyy-MM-dd"));
            DB.salarySettingDao().insert(salarySetting);
        }

        List<SalarySetting> results2 = DB.salarySettingDao().select();
                    if(results2.size() >0) Log.i("snmitest", "salarySetting localdata"+results2.toString());

    }

    /**
     * Copies the current form into SalaryUtils preferences. As in loading, the sunday fields go
     * under the WEEKEND keys and the weekend fields under the SUNDAY keys.
     */
    private void saveLocalData(){
        SalaryUtils.setSalary(obNumber(salaryEdit));
        SalaryUtils.setWorkDay(obNumber(salary_days.getText().toString()));
        SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMoneyKey(), obNumber(sundayMoney));
        SalaryUtils.setNumber(Constents.OverTime.SUNDAY.getMoneyKey(), obNumber(weekendMoney));
        SalaryUtils.setNumber(Constents.OverTime.FESTIVAL.getMoneyKey(), obNumber(festivalMoney));
        SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMultipleKey(), obNumber(sundayMultiple));
        SalaryUtils.setNumber(Constents.OverTime.SUNDAY.getMultipleKey(), obNumber(weekendMultiple));
        SalaryUtils.setNumber(Constents.OverTime.FESTIVAL.getMultipleKey(), obNumber(festivalMultiple));
        SalaryUtils.setDailyWorkTime(tv_daily_worktime.getText().toString().replace("小时",""));

        SalaryUtils.setHourMoney(obNumber(salary_hour_money));
        // The stored hourly wage is recomputed from the current form rather than taken from
        // baseHour.
        SalaryUtils.setHourSalary(obHourMoney(tv_daily_worktime.getText().toString().replace("小时","")).toString());
    }

    /**
     * Updates the first stored row in place by its id when any row exists, then logs the first
     * row.
     */
    private void updateOrInsertData(SalarySetting salarySetting){
        List<SalarySetting> results = DB.salarySettingDao().select();
        if(results.size() >0){
            salarySetting.setId(results.get(0).getId());
            DB.salarySettingDao().upDate(salarySetting);
        }else {

            // A new row starts at version 1 with last version 0.
            salarySetting.setVersion(1);
            salarySetting.setLastVersion(0);
            salarySetting.setUserId(results.get(0).getUserId());
            salarySetting.setCreateDT(DateUtils.dateToString(new Date(),"yyyy-MM-dd"));
            DB.salarySettingDao().insert(salarySetting);
        }


        List<SalarySetting> re = DB.salarySettingDao().select();
        Log.i("snmitest","salarySettings="+re.get(0).toString());
    }

    private void saveData(){
        // Checks run in order and stop at the first failure with a toast: salary empty or zero,
        // days empty, days above 31, days zero, hours empty, zero or above 24. For example, 21.75
        // days and 8小时 pass, while 32 days is rejected.
        if(TextUtils.isEmpty(salaryEdit.getText().toString()) || Float.parseFloat(obNumber(salaryEdit)) == 0){
            XToast.info(this,"请输入正确的基本工资！").show();
            return;
        }else if(TextUtils.isEmpty(salary_days.getText().toString())){
            XToast.info(this,"考勤天数不可为空！").show();
            return;
        }else if(Float.parseFloat(obNumber(salary_days.getText().toString()))>31){
            XToast.info(this,"考勤天数不可大于31天").show();
            return;
        }else if (Float.parseFloat(obNumber(salary_days.getText().toString()))==0){
            XToast.info(this,"考勤天数不正确").show();
            return;
        }else if(TextUtils.isEmpty(tv_daily_worktime.getText().toString()) || Integer.parseInt(tv_daily_worktime.getText().toString().replace("小时","")) == 0 || Integer.parseInt(tv_daily_worktime.getText().toString().replace("小时","")) > 24){
            XToast.info(this,"请输入正确的日工作时长").show();
            return;
        }else{
            // Preferences are written first, then the database row, then the request is built.
            saveLocalData();
            SalarySetting salarySetting = new SalarySetting();
            salarySetting.setMonthBaseSalary(obNumber(salaryEdit));
            salarySetting.setMonthAttendanceDay(obNumber(salary_days.getText().toString()));
            salarySetting.setWorkSalary(obNumber(sundayMoney));
            salarySetting.setWorkMultiple(obNumber(sundayMultiple));
            salarySetting.setWeekSalary(obNumber(weekendMoney));
            salarySetting.setWeekMultiple(obNumber(weekendMultiple));
            salarySetting.setHolidaySalary(obNumber(festivalMoney));
            salarySetting.setHolidayMultiple(obNumber(festivalMultiple));

            salarySetting.setCustomOverSalary(obNumber(salary_hour_money));
            salarySetting.setWorkHours(tv_daily_worktime.getText().toString().replace("小时",""));

            // An existing row keeps its id, version and last version, so the local save never
            // bumps the version itself. A first save starts at version 1 with last version 0.
            List<SalarySetting> results = DB.salarySettingDao().select();
            if(results!=null && results.size() >0){
                salarySetting.setId(results.get(0).getId());
                salarySetting.setVersion(results.get(0).getVersion());
                salarySetting.setLastVersion(results.get(0).getLastVersion());
                DB.salarySettingDao().upDate(salarySetting);
            }else{
                salarySetting.setVersion(1);
                salarySetting.setLastVersion(0);
                salarySetting.setCreateDT(DateUtils.dateToString(new Date(),"yyyy-MM-dd"));
                DB.salarySettingDao().insert(salarySetting);
            }

            SalarySettingRequest salarySettingRequest = new SalarySettingRequest();
            // obNumber2 gives two decimals for text with a dot and one decimal for whole numbers,
            // e.g. "5000" becomes 5000.0 and "43.1" becomes 43.10.
            salarySettingRequest.setMonthBaseSalary(obNumber2(salaryEdit));
            // Attendance days are parsed straight from the label text.
            salarySettingRequest.setMonthAttendanceDay(Double.parseDouble(salary_days.getText().toString()));
            salarySettingRequest.setWorkHours(tv_daily_worktime.getText().toString().replace("小时",""));
            salarySettingRequest.setWorkSalary(obNumber2(sundayMoney));
            salarySettingRequest.setWeekSalary(obNumber2(weekendMoney));
            salarySettingRequest.setHolidaySalary(obNumber2(festivalMoney));
            // Empty multiples are sent as the defaults 1.50, 2.00 and 3.00.
            if(!TextUtils.isEmpty(sundayMultiple.getText().toString())){
                salarySettingRequest.setWorkMultiple(Double.parseDouble(sundayMultiple.getText().toString()));
            }else {
                salarySettingRequest.setWorkMultiple(Double.parseDouble("1.50"));
            }
            if(!TextUtils.isEmpty(weekendMultiple.getText().toString())){
                salarySettingRequest.setWeekMultiple(Double.parseDouble(weekendMultiple.getText().toString()));
            }else{
                salarySettingRequest.setWeekMultiple(Double.parseDouble("2.00"));
            }
            if(!TextUtils.isEmpty(festivalMultiple.getText().toString())){
                salarySettingRequest.setHolidayMultiple(Double.parseDouble(festivalMultiple.getText().toString()));
            }else{
                salarySettingRequest.setHolidayMultiple(Double.parseDouble("3.00"));
            }

            salarySettingRequest.setCustomOverSalary(obNumber2(salary_hour_money));
            salarySettingRequest.setUserId(UserUtils.getUserId());

            // The request version is one above the server copy loaded on entry, else one above the
            // stored row, else 1 with last version 0. Example: a server version of 3 sends version
            // 4.
            if(mSalarySetting != null){
                salarySettingRequest.setVersion(mSalarySetting.getVersion()+1);
                salarySettingRequest.setLastVersion(mSalarySetting.getLastVersion());
            }else{
                List<SalarySetting> list = DB.salarySettingDao().select();
                if(list!=null && list.size() >0){

                    salarySettingRequest.setVersion(list.get(0).getVersion()+1);
                    salarySettingRequest.setLastVersion(list.get(0).getLastVersion());

                }else{
                    salarySettingRequest.setVersion(1);
                    salarySettingRequest.setLastVersion(0);
                }
            }

            Log.i("smtest","SalarySetting"+salarySetting.toString());
            // The reply arrives asynchronously. Both callbacks edit the first stored row, which
            // exists because the upsert above has just run.
            NetUtils.setSalarySetting(salarySettingRequest, new NetUtils.ResponseCallBack() {
                @Override
                public void onSucces(Object object) {
                    List<SalarySetting> re = DB.salarySettingDao().select();
                    // On success the stored row's version and last version are both set to one
                    // above the sent version, e.g. sending 4 stores 5 and 5.
                    re.get(0).setLastVersion(salarySettingRequest.getVersion()+1);
                    re.get(0).setVersion(salarySettingRequest.getVersion()+1);
                    DB.salarySettingDao().upDate(re.get(0));
                }

                @Override
                public void onError(String error) {
                    List<SalarySetting> re = DB.salarySettingDao().select();
                    // On error the stored row takes the sent version and last version as they are.
                    re.get(0).setLastVersion(salarySettingRequest.getLastVersion());
                    re.get(0).setVersion(salarySettingRequest.getVersion());
                    DB.salarySettingDao().upDate(re.get(0));
                }
            });


            // The screen closes without waiting for the server, after posting the
            // "updateOverTimes" string on the shared event bus.
            SmToast.toast("设置完成");
            EventUtils.eventBus.post("updateOverTimes");
            onBackPressed();
        }
    }

    // deep stack means the paired text watchers are triggering each other
    private boolean isTaskBig(){
        // Only the multiple watcher checks this, against a fixed depth of 100 frames. Past that
        // depth, a multiple edit leaves its money field as it is.
        if(Thread.currentThread().getStackTrace().length>100){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Written only by the focus listeners in setEditInput and read only by the money watcher. It
     * starts false, so values set while loading only reformat the multiples.
     */
    boolean canChange = false;
    private void autoChangeEditText(final EditText multile,final EditText money) {
        // With the no-wage marker in baseHour, the amount is set to 0.00. Otherwise, unless the
        // pair already agree, the amount becomes multiple × baseHour at two decimals HALF_UP.
        // Example: 1.5 at 28.73 gives 43.095, written as 43.10.
        multile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(isTaskBig())return;
                if(baseHour ==BigDecimal.ONE){
                    money.setText("0.00");
                }else{
                    if (!isEquals(multile, money)) {
                        String str =  obNumber(money);
                        str = obNumber(multile);
                        BigDecimal multileNum = new BigDecimal(str);
                        money.setText(multileNum.multiply(baseHour).setScale(2, 4).toString());
                    }
                }
            }
        });

        // Once that amount is written, isEquals sees 43.10 ÷ 28.73 = 1.50 against 1.50, so the two
        // watchers stop after one round trip.
        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(baseHour == BigDecimal.ONE)return;
                if (!isEquals(multile, money)) {
                    String str = obNumber(multile);
                    str = obNumber(money);
                    BigDecimal moneyNum = new BigDecimal(str);
                    // With canChange false the multiple is not derived from the amount. Only a
                    // multiple equal to 1.5, 2 or 3 is rewritten to two decimals, which fires the
                    // multiple watcher again.
                    if(canChange == false){
                        if(!TextUtils.isEmpty(multile.getText().toString())){
                            if(Float.valueOf(multile.getText().toString()) == 1.5){
                                multile.setText("1.50");
                            }else if(Float.valueOf(multile.getText().toString()) == 2){
                                multile.setText("2.00");
                            }else if(Float.valueOf(multile.getText().toString()) == 3){
                                multile.setText("3.00");
                            }
                        }
                    }else{
                        // Otherwise the multiple becomes amount ÷ baseHour at two decimals
                        // HALF_UP, e.g. 57.46 at 28.73 gives 2.00.
                        multile.setText(moneyNum.divide(baseHour, 2, 4).toString());
                    }

                }

            }
        });


    }

    /**
     * Treats the pair as agreeing when amount ÷ baseHour, rounded HALF_UP to two decimals, equals
     * the multiple at two decimals. Text that fails to parse counts as 0.
     */
    private boolean isEquals(final EditText multile,final EditText money) {
        BigDecimal moneyNum;
        try{
            moneyNum = new BigDecimal(obNumber(money));
        }catch (Exception e){
            moneyNum = BigDecimal.valueOf(0);
        }

        BigDecimal multileNum;
        try{
            multileNum = new BigDecimal(obNumber(multile));
        }catch (Exception e){
            multileNum = BigDecimal.valueOf(0);
        }
        // baseHour is never zero here, since every assignment to it replaces a zero with ONE.
        if (moneyNum.divide(baseHour, 2, 4).compareTo((multileNum.setScale(2, 4))) == 0) return true;
        return false;
    }

    /**
     * Wrapping dotted text in a leading and a trailing 0 lets partial entries parse, e.g. ".5"
     * becomes "0.50" and "5." becomes "5.00"; text that still fails gives "0". Text without a dot
     * is returned with ".0" appended, and empty text as "0".
     */
    private String obNumber(EditText multile){
        String multileS = multile.getText().toString();
        if(multileS.contains(".")) {
            try{
                return new BigDecimal("0" + multileS + "0").setScale(2, 4).toString();
            }catch (Exception e){
                return "0";
            }
        }else{
            return  TextUtils.isEmpty(multileS)?"0":(multileS+".0");
        }
    }
    private String obNumber(String multileS){
        // Unlike the EditText overload, empty text gives "0.00".
        if(TextUtils.isEmpty(multileS))return "0.00";
        if(multileS.contains(".")) {
            try{
                return new BigDecimal("0" + multileS + "0").setScale(2, 4).toString();
            }catch (Exception e){
                return "0";
            }
        }else{
            return  TextUtils.isEmpty(multileS)?"0":(multileS+".0");
        }
    }

    /**
     * Same wrapping as obNumber but returns a BigDecimal. Whole-number text is parsed at one
     * decimal, e.g. "8" gives 8.0, and empty text gives 0.
     */
    private BigDecimal obNumber2(EditText multile){
        String multileS = multile.getText().toString();
        if(multileS.contains(".")) {
            try{
                return new BigDecimal("0" + multileS + "0").setScale(2, 4);
            }catch (Exception e){
                return BigDecimal.valueOf(0);
            }
        }else{
            return  TextUtils.isEmpty(multileS)?BigDecimal.valueOf(0):new BigDecimal(multileS).setScale(1,4);
        }
    }
}
