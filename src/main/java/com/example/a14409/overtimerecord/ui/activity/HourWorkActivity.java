/*
 * Screen for adding, editing or deleting one hourly-work record: the user picks a date, an hourly
 * price and a number of hours, and the total is recomputed as price times hours whenever either
 * value changes. A record passed in as the "bean" extra puts the screen in edit mode; otherwise a
 * new record is built. Saving writes the row to the local DB first and then sends a versioned
 * request to the server. updateLocalData then sets the row's version numbers from the reply and
 * returns the record as the activity result. Deleting removes the row locally whatever the server
 * answers, and queues the server id when the server call fails.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.bean.HourlyWorkRequest;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.adapter.HourWorkTimeAdapter;
import com.example.a14409.overtimerecord.ui.view.YNDialog;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.KeyboardUtil;
import com.example.a14409.overtimerecord.utils.PriceUtils;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.SmToast;
import com.example.a14409.overtimerecord.utils.UploadManager;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.example.a14409.overtimerecord.utils.Utils;
import com.snmi.baselibrary.utils.ApiUtils;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HourWorkActivity extends BaseActivity {
    TextView hour_work_time_unit;
    TextView hour_work_time;
    RecyclerView hour_work_time_list;
    EditText hour_work_price;
    TextView hour_work_work_time;
    TextView hour_work_all_price;
    EditText hour_work_remake;
    TextView hour_work_save;
    TextView tv_location;

    /**
     * Record being edited, taken from the "bean" extra. Null means a new record, and most branches
     * below depend on this.
     */
    HourlyWorkBean mWorkBean;

    /**
     * Optional year-month from the "selectDate" extra. showTimeSelect splits it on "-", and it is
     * used only for new records.
     */
    String selectDate;
    View hour_work_del;
    /**
     * Guards against saving twice from the save button and the Done key. It is cleared before
     * saveData and set back only when the price is empty, so taps during a save are ignored.
     */
    boolean isCanClick = true;

    @Override
    protected int getContentId() {
        return R.layout.activity_hour_work;
    }

    @Override
    protected void loadViewLayout() {
        hour_work_time_unit = findViewById(R.id.hour_work_time_unit);
        hour_work_time = findViewById(R.id.hour_work_time);
        hour_work_time_list = findViewById(R.id.hour_work_time_list);
        hour_work_price = findViewById(R.id.hour_work_price);
        hour_work_work_time = findViewById(R.id.hour_work_work_time);
        hour_work_all_price = findViewById(R.id.hour_work_all_price);
        hour_work_remake = findViewById(R.id.hour_work_remake);
        hour_work_save = findViewById(R.id.hour_work_save);
        tv_location = findViewById(R.id.tv_location);
        hour_work_del = findViewById(R.id.hour_work_del);

        // Every edit of the price, including the setText calls below, recomputes the total.
        hour_work_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                upAllPice();
            }
        });
        HourWorkTimeAdapter adapter = new HourWorkTimeAdapter();
        hour_work_time_list.setAdapter(adapter);
        // Tapping an hour entry in the list shows it with one decimal, e.g. 2.0, and recomputes
        // the total.
        adapter.setOnSelectChangeListener(new HourWorkTimeAdapter.SelectChangeListener() {
            @Override
            public void onChange(Float item) {
                hour_work_work_time.setText(String.format("%.1f", item));
                upAllPice();
            }
        });

        //显示上次输入的保存的数值
        hour_work_price.getEditableText().append(SPStaticUtils.getString("hour_input_value", "0"));
        // Both edit fields show the soft keyboard when they gain focus and hide it when they lose
        // focus.
        hour_work_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    KeyboardUtil.showSoftKeyBorad(HourWorkActivity.this, hour_work_price, true);
                } else {
                    //关闭keyboard
                    KeyboardUtil.showSoftKeyBorad(HourWorkActivity.this, hour_work_price, false);
                }
            }
        });
        hour_work_remake.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    KeyboardUtil.showSoftKeyBorad(HourWorkActivity.this, hour_work_remake, true);
                } else {
                    //关闭keyboard
                    KeyboardUtil.showSoftKeyBorad(HourWorkActivity.this, hour_work_remake, false);
                }
            }
        });
        setTheme();
    }

    private void setTheme() {
        // Red is the default when no theme has been stored; any other stored value gets the blue
        // drawables and colours.
        if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
            hour_work_save.setBackgroundResource(R.drawable.rect_bg_select_red);
            hour_work_time_unit.setTextColor(getResources().getColor(R.color.color_theme_red));
            hour_work_work_time.setTextColor(getResources().getColor(R.color.color_theme_red));
        } else {
            hour_work_save.setBackgroundResource(R.drawable.rect_bg_select);
            hour_work_time_unit.setTextColor(getResources().getColor(R.color.color_theme_blue));
            hour_work_work_time.setTextColor(getResources().getColor(R.color.color_theme_blue));
        }
    }

    @Override
    protected void bindViews() {

    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The default result is canceled, so backing out without saving or deleting reports no
        // change. Save and delete overwrite it with RESULT_OK.
        setResult(RESULT_CANCELED);

        Intent intent = getIntent();
        if (intent.hasExtra("bean")) {
            mWorkBean = intent.getParcelableExtra("bean");
        }

        // Edit mode fills the fields from the record and shows the delete button. It also selects
        // the record's hours in the list and shows its location, or "关闭" when it has none.
        if (mWorkBean != null) {
            Log.i("snmitest", "upViewBean=" + mWorkBean.toString());
            upViewBean();
            hour_work_del.setVisibility(View.VISIBLE);
            selectTime(mWorkBean.getWorkTime());
            if (TextUtils.isEmpty(mWorkBean.getLocation()))
                tv_location.setText("关闭");
            else
                tv_location.setText(mWorkBean.getLocation());
        } else {
            if (intent.hasExtra("selectDate"))
                selectDate = intent.getStringExtra("selectDate");
            // New records start at 1.5 hours.
            selectTime(1.5f);
            Log.i("snmitest", "upViewBean=null");
        }
        // For a new record the date defaults to the first day of the passed month, so a selectDate
        // of "yyyy-MM" becomes "yyyy-MM-01". With no month passed, it defaults to today.
        if (mWorkBean == null)
            if (!TextUtils.isEmpty(selectDate))
                hour_work_time.setText(selectDate + "-01");
            else
                hour_work_time.setText(Utils.getNowDateStr());
    }

    private void upAllPice() {
        // Multiplies in BigDecimal, e.g. 25 × 1.5 = 37.5, which is shown as "¥37.50". The display
        // is rounded half up to two places, while the tag keeps the unrounded product.
        BigDecimal allPrice = new BigDecimal(PriceUtils.standardNumber(hour_work_price)).multiply(new BigDecimal(PriceUtils.standardNumber(hour_work_work_time)));
        hour_work_all_price.setText("¥" + allPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        hour_work_all_price.setTag(allPrice);
    }

    /**
     * Shows the hours with one decimal and highlights the matching entry in the list adapter, if
     * an adapter is set.
     */
    private void selectTime(float Time) {
        hour_work_work_time.setText(String.format("%.1f", Time));
        RecyclerView.Adapter adapter = hour_work_time_list.getAdapter();
        if (adapter != null) {
            HourWorkTimeAdapter timeAdapter = (HourWorkTimeAdapter) adapter;
            timeAdapter.setSelect(Time);
        }
    }

    private void upViewBean() {
        // The price is shown with two decimals, or "0.00" when the record has none. Setting it
        // also fires the price watcher.
        hour_work_time.setText(DateUtils.getDate(mWorkBean.getTime()));
        //按照保存的设置数据格式设置数据
        if (mWorkBean != null && mWorkBean.getPrice() != null) {
            hour_work_price.setText(mWorkBean.getPrice().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            hour_work_price.setText("0.00");
        }
        hour_work_work_time.setText(mWorkBean.getWorkTime() + "");
        hour_work_remake.setText(mWorkBean.getRemake());
        // The total is computed again here because the hours text is set after the price.
        upAllPice();
    }

    @Override
    protected void setListener() {
        ((TextView) findViewById(R.id.head_title)).setText("记小时工");
        findViewById(R.id.finish_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                ApiUtils.report("ptjob_add_cancel");
            }
        });
        ((ViewGroup) hour_work_time.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row holding the date opens the picker, not just the date text.
                showTimeSelect();
            }
        });
        hour_work_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanClick) {
                    isCanClick = false;
                    saveData();
                }
            }
        });
        hour_work_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion asks for confirmation first; only the yes button runs delData.
                new YNDialog(HourWorkActivity.this, new YNDialog.OnDefClick() {
                    @Override
                    public void onY() {
                        delData();
                    }
                }).setMsg("确定要删除此条记录吗？").show();
            }
        });
        hour_work_remake.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The Done key saves through the same isCanClick guard as the save button.
                    if (isCanClick) {
                        isCanClick = false;
                        saveData();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void saveData() {
        // A fresh bean is built from the fields rather than changing mWorkBean, so mWorkBean keeps
        // the old version numbers used for the request below.
        HourlyWorkBean workBean = new HourlyWorkBean();
        workBean.setTime(hour_work_time.getText().toString());
        // An empty price stops the save and re-enables the buttons.
        if (TextUtils.isEmpty(hour_work_price.getText().toString())) {
            ToastUtils.showShort("请输入小时工资");
            isCanClick = true;
            return;
        }
        String sprice = PriceUtils.standardNumber(hour_work_price);
        String sworkTime = PriceUtils.standardNumber(hour_work_work_time);
        String sremake = hour_work_remake.getText().toString();
        workBean.setPrice(new BigDecimal(sprice));
        workBean.setWorkTime(Float.valueOf(sworkTime));
        workBean.setRemake(sremake);

        //保存上次输入的小时工
        SPStaticUtils.put("hour_input_value", sprice);
        //设置所在城市
        if (!TextUtils.isEmpty(tv_location.getText().toString())) {
            // "关闭" stands for no location, so it is not stored.
            if (!tv_location.getText().toString().equals("关闭"))
                workBean.setLocation(tv_location.getText().toString());
        }
        // The date text is parsed as yyyy-MM-dd and stored as epoch milliseconds in string form.
        // The request below sends the display string instead.
        workBean.setTime(DateUtils.stringToDate(workBean.getTime(), "yyyy-MM-dd").getTime() + "");
        long it;
        // An edit keeps the row id and server id and updates the row. A new row takes the current
        // time in milliseconds as its id, which is also the request id that updateLocalData uses
        // to reload it.
        if (mWorkBean != null) {
            it = mWorkBean.getId();
            workBean.setId(mWorkBean.getId());
            workBean.setHourlyWork_ID(mWorkBean.getHourlyWork_ID());
            Log.i("smtest", "mWorkBean=" + workBean.toString());
            DB.workDao().upDate(workBean);
        } else {
            Log.i("smtest", "mWorkBean11=" + workBean.toString());
            it = System.currentTimeMillis();
            workBean.setId(it);
            DB.workDao().insert(workBean);
        }
        HourlyWorkRequest request = new HourlyWorkRequest();
        request.setId(it);
        request.setUserId(UserUtils.getUserId());
        // An edit sends the record's version plus one along with its last synced version, e.g.
        // version 3 sends 4 and last 3. A new record sends version 1 and last 0.
        if (mWorkBean != null) {
            request.setVersion(mWorkBean.getVersion() + 1);
            request.setLastVersion(mWorkBean.getLastVersion());
            request.setHourlyWork_ID(mWorkBean.getHourlyWork_ID());
        } else {
            request.setVersion(1);
            request.setLastVersion(0);
        }
        if (!TextUtils.isEmpty(tv_location.getText().toString()))
            if (!tv_location.getText().toString().equals("关闭"))
                request.setLocation(tv_location.getText().toString());
        request.setTime(hour_work_time.getText().toString());
        request.setPrice(workBean.getPrice());
        request.setWorkTime(workBean.getWorkTime());
        request.setRemake(workBean.getRemake());
        // Both replies go to updateLocalData; the network result only decides the version numbers
        // stored on the row.
        NetUtils.saveHourlyWork(request, new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object data) {
                updateLocalData(workBean, true, request);
            }

            @Override
            public void onError(String error) {
                updateLocalData(workBean, false, request);

            }
        });
    }

    private void updateLocalData(HourlyWorkBean workBean, boolean b, HourlyWorkRequest request) {
        // The DB read and update run on an IO thread, and the screen work is done afterwards in
        // onSuccess.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                // Reloads the row that saveData wrote, by its id. On server success, lastVersion
                // and version both become the sent version. On failure, version moves ahead of
                // lastVersion and the two stay unequal, e.g. 4 and 3, or 1 and 0 for a new record.
                HourlyWorkBean bean = DB.workDao().selectId(request.getId());
                if (b) {
                    bean.setLastVersion(request.getVersion());
                    bean.setVersion(request.getVersion());
                } else {
                    bean.setLastVersion(request.getLastVersion());
                    bean.setVersion(request.getVersion());
                }
                DB.workDao().upDate(bean);
                return null;
            }

            @Override
            public void onSuccess(Long result) {
                // Only a new record posts "updateOverTimesIsAdd". Both paths then return the saved
                // bean with RESULT_OK and post FROMPAGE_MAIN.
                if (mWorkBean != null) {
                    SmToast.toast("更新成功");
                } else {
                    SmToast.toast("新增成功");
                    EventUtils.eventBus.post("updateOverTimesIsAdd");
                }
                Intent intent = getIntent();
                // When opened from a shortcut, onBackPressed starts the main screen, so it is
                // started here only if the screen is already destroyed and onBackPressed won't run.
                if (intent.hasExtra("from") && HourWorkActivity.this.isDestroyed()) {
                    if ("shortcut".equals(intent.getStringExtra("from"))) {
                        Intent it = new Intent(getBaseContext(), MainActivity.class);
                        it.putExtra("from", "hourWork");
                        startActivity(it);
                        ApiUtils.report("table_ptjob_click");
                    }
                }

                Intent it = new Intent();
                it.putExtra("bean", workBean);
                HourWorkActivity.this.setResult(Activity.RESULT_OK, it);
                EventUtils.eventBus.post(ServiceUtils.FROMPAGE_MAIN);
                // A non-empty remark is reported with its text appended to the event name.
                if (!TextUtils.isEmpty(workBean.getRemake()))
                    ApiUtils.report("ptjob_users_remarks:" + workBean.getRemake());
                ApiUtils.report("ptjob_add_complete");
                //保存完成立即跳转回去
                if (!HourWorkActivity.this.isDestroyed()) {
                    // Leaving through onBackPressed also opens MainActivity when the screen was
                    // started from a shortcut.
                    onBackPressed();
                }
            }
        });

    }

    private void delData() {
        // Relies on mWorkBean, which exists only in edit mode, the only mode that shows the delete
        // button. The local row is removed whether the server call succeeds or fails.
        NetUtils.deleteHourlyWork(mWorkBean.getHourlyWork_ID(), new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object data) {
                deletLocal(true);
            }

            @Override
            public void onError(String error) {
                deletLocal(false);
            }
        });
    }

    private void deletLocal(boolean isSucces) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // Deletes the local row using the bean passed in at launch.
                DB.workDao().del(mWorkBean);

                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (!isSucces) {
                    // If the server delete fails, the record's server id is queued under
                    // "hourlyWork" so it can be retried later.
                    if (!TextUtils.isEmpty(mWorkBean.getHourlyWork_ID())) {
                        // Ids already queued are copied first, so the new id is appended to the
                        // list instead of replacing it.
                        List<String> deletes = new ArrayList<>();
                        List<String> data = UploadManager.getStringList(MyApplication.getAppContext(), "hourlyWork");
                        if (data != null && data.size() > 0) {
                            deletes.addAll(data);
                        }
                        deletes.add(mWorkBean.getHourlyWork_ID());
                        EventUtils.eventBus.post("updateOverTimesDelete");
                        UploadManager.getInstance().saveStringList(MyApplication.getAppContext(), "hourlyWork", deletes);
                    }
                }
                // Returns the deleted record with RESULT_OK and closes with finish rather than
                // onBackPressed, so the shortcut redirect there does not run.
                Intent intent = new Intent();
                intent.putExtra("bean", mWorkBean);
                HourWorkActivity.this.setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void showTimeSelect() {
        // The picker allows dates from one year ago up to now.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);

        Calendar now = Calendar.getInstance();
        // When a month was passed, the picker opens on its first day. The day is set to 1 before
        // the month, so a day such as 31 cannot roll into the next month. The 1-based month from
        // the string minus one gives Calendar's 0-based month, e.g. "03" becomes 2.
        if (!TextUtils.isEmpty(selectDate)) {
            String[] split = selectDate.split("-");
            now.set(Calendar.YEAR, Integer.parseInt(split[0]));
            now.set(Calendar.DATE, 1);
            now.set(Calendar.MONTH, Integer.parseInt(split[1]));
            now.add(Calendar.MONTH, -1);
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelected(Date date, View v) {
                // Only year, month and day are shown. The chosen date replaces the date text,
                // which saveData later parses as yyyy-MM-dd.
                hour_work_time.setText(Utils.getDateStr(date.getTime()));
            }
        }).setType(true, true, true, false, false, false)
                .setRangDate(calendar, Calendar.getInstance())
                .setDate(now)
                .build().show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {

        // The normal back behaviour runs first. When the screen was launched with from="shortcut",
        // it then opens MainActivity tagged "hourWork".
        super.onBackPressed();
        Intent intent = getIntent();
        if (intent.hasExtra("from")) {
            if ("shortcut".equals(intent.getStringExtra("from"))) {
                Intent it = new Intent(getBaseContext(), MainActivity.class);
                it.putExtra("from", "hourWork");
                startActivity(it);
                ApiUtils.report("table_ptjob_click");
            }
        }
    }

}
