/*
 * Records one day's overtime and leave in a bottom-sheet activity, where both halves live in a
 * single Overtime record, mOvertime. processLogic reads the intent extras, and loadData builds the
 * hour and minute wheels and the preset-duration list, then loads the day's record from the
 * server, falling back to the local database or to a new default record, and hands it to setView.
 * checkType, set by setTab, decides whether the wheels, presets, remark and location views and
 * computeMoney read and write the overtime fields or the leave fields. Save writes the record to
 * the local database first and then sends an OverTimeRequest with version numbers; delete calls
 * the server and then removes every local row for the date. Amounts per hour are kept as integer
 * cents (yuan × 100), and results are announced through string events on EventUtils.eventBus.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.bean.OverTimeRequest;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.adapter.HourWorkTimeAdapter;
import com.example.a14409.overtimerecord.ui.view.InputDialog;
import com.example.a14409.overtimerecord.ui.view.WheelView;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.DBUtils;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.DensityUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.SmToast;
import com.example.a14409.overtimerecord.utils.UploadManager;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.example.a14409.overtimerecord.utils.Utils;
import com.google.common.eventbus.Subscribe;
import com.snmi.baselibrary.utils.ApiUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.simplelist.MaterialSimpleListAdapter;
import com.xuexiang.xui.widget.dialog.materialdialog.simplelist.MaterialSimpleListItem;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 添加加班记录
 */
public class AddOverTimeActivty extends BaseActivity {
    @Override
    protected int getContentId() {
        return R.layout.activity_add_overtime;
    }

    /**
     * One ButterKnife handler serves every listed id and branches on the clicked view's id.
     * record_type and tv_record_money_one_hour are instead matched by comparing the view with the
     * bound field, which works because those fields are bound to the same ids. An id listed here
     * that has no branch gets no action.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_save, R.id.tv_type_overtime,
            R.id.btn_delete, R.id.choice_classes_spinner, R.id.tv_overtime_spinner, R.id.money_subsidy
            , R.id.tv_type_leave, R.id.tv_record_money_one_hour, R.id.record_type,
            R.id.tv_time_set_hour, R.id.tv_time_set_min, R.id.tv_time_set_hour2, R.id.tv_time_set_min2})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_type_overtime) {
            /**
             * 切换到加班Tab
             */
            setViewByType(ServiceUtils.TYPE_OVERTIME);

        } else if (view.getId() == R.id.tv_type_leave) {
            /**
             * 切换到请假Tab
             */
            setViewByType(ServiceUtils.TYPE_LEAVE);
        } else if (view.getId() == R.id.btn_delete) {
            /**
             * 删除该条加班数据
             */
            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("是否删除本条记录")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        // A record with an online id is deleted on the server first; in every
                        // branch the local rows for the date are deleted in the end.
                        public void onClick(DialogInterface dialog, int which) {
                            // Records that were never synced have no Overtime_ID, so they skip the
                            // network call and are only deleted locally.
                            if (mOvertime != null && !TextUtils.isEmpty(mOvertime.getOvertime_ID())) {
                                // The server delete is keyed by the record's date, obtained
                                // through DateUtils.getDate, not by its local or online id.
                                NetUtils.deleteOverTimeByDate(DateUtils.getDate(mOvertime.getDate()), new NetUtils.ResponseCallBack() {
                                    @Override
                                    public void onSucces(Object data) {
                                        deleteLocalData();
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        // A failed online delete is queued under "overTime" so it
                                        // can be retried; this record's date joins the list.
                                        if (!TextUtils.isEmpty(mOvertime.getOvertime_ID())) {
                                            /**
                                             * 线上删除失败，记入待删除列表
                                             */
                                            List<String> list = new ArrayList<>();
                                            // Reads the dates already queued so that the new one
                                            // is appended rather than replacing the stored list; a
                                            // null or empty result simply starts a fresh list.
                                            List<String> string = UploadManager.getStringList(MyApplication.getAppContext(),
                                                    "overTime");
                                            if (string != null && string.size() > 0) {
                                                list.addAll(string);
                                            }
                                            // No duplicate check is made, so the same date that
                                            // fails twice is stored twice.
                                            list.add(DateUtils.getDate(mOvertime.getDate()));
                                            UploadManager.getInstance().saveStringList(MyApplication.getAppContext(),
                                                    "overTime", list);
                                        }
                                        // The local delete runs even though the server call
                                        // failed, so the record disappears from the app
                                        // immediately.
                                        deleteLocalData();
                                    }
                                });
                            } else {
                                deleteLocalData();
                            }
                        }
                    })
                    .setNegativeButton("否", null)
                    .show();
        } else if (view.getId() == R.id.choice_classes_spinner) {
            classesSpinner();
        } else if (view.getId() == R.id.tv_overtime_spinner) {
            showMoneyDialog();
        } else if (view.getId() == R.id.money_subsidy) {
            inputSubsidy();
            // The analytics event is sent when the input dialog opens, whether or not a subsidy is
            // then entered.
            ApiUtils.report("btn_subsidy_click");
        } else if (view.getId() == R.id.btn_cancel) {
            this.finish();
            ApiUtils.report("overtime_cancel");
        } else if (view.getId() == R.id.btn_save) {

            // mOvertime is assigned only by setView, which runs after the asynchronous load
            // started in loadData returns; a tap before then does nothing.
            if (mOvertime == null) {
                return;
            }
            // isCanClick blocks a second save while the request is in flight. It is not set back
            // to true in this class, and both save callbacks finish the activity.
            if (isCanClick) {
                isCanClick = false;
            } else {
                return;
            }

                        /*
                    判断追加remake信息
                     */
            if (checkType == ServiceUtils.TYPE_OVERTIME) {
                mOvertime.setRemake(remake.getText().toString());
                mOvertime.setLocation(tv_location.getText().toString());
                mOvertime.setPriceSubsidy(money_subsidy.getText().toString());
            } else {
                mOvertime.setLeaveRemake(remake.getText().toString());
                mOvertime.setLeaveLocation(tv_location.getText().toString());
            }

            // The type comes from which halves have a non-zero duration. For example, 2h overtime
            // with no leave gives WORK, no overtime with 1h30m leave gives LEAVE, both present
            // gives ALL, and neither gives EMPTY.
            if (mOvertime.getHour() + mOvertime.getMinute() > 0 && mOvertime.getLeaveHour() + mOvertime.getLeaveMinute() > 0) {
                /**
                 * 加班和请假都有数据
                 */
                mOvertime.setType(Constents.OverTime_Type.ALL.name());
            } else if (mOvertime.getHour() + mOvertime.getMinute() > 0 && mOvertime.getLeaveHour() + mOvertime.getLeaveMinute() == 0) {
                /**
                 * 加班有数据  请假无数据
                 */
                mOvertime.setType(Constents.OverTime_Type.WORK.name());
            } else if (mOvertime.getHour() + mOvertime.getMinute() == 0 && mOvertime.getLeaveHour() + mOvertime.getLeaveMinute() > 0) {
                /**
                 * 加班无数据 请假有数据
                 */
                mOvertime.setType(Constents.OverTime_Type.LEAVE.name());
            } else {
                mOvertime.setType(Constents.OverTime_Type.EMPTY.name());
            }
            // The record date is rebuilt from mDate, the day string from the intent, and stored as
            // epoch milliseconds in text form. The log line below and the request's date field
            // parse it back with Long.parseLong.
            Calendar instance = Calendar.getInstance();
            instance.setTime(Utils.getStrDate(mDate));
            mOvertime.setDate(instance.getTime().getTime() + "");
            Log.i("snmitest", "loadSubsidyLeaveData222233334444555666" + DateUtils.l2s(Long.parseLong(mOvertime.getDate()), "yyyy-MM-dd HH:mm"));
            Log.i("snmitest", "insert db overtime=" + mOvertime.toString());

            /**
             * 本地数据库保存
             */
            long id = 0;
            // A null local id marks a new row. The current time in milliseconds becomes its id,
            // and isAdd makes the success path also post updateOverTimesIsAdd.
            if (mOvertime.getOvertimeId() == null) {
                long millis = System.currentTimeMillis();
                mOvertime.setOvertimeId(millis);
                id = DBUtils.insertOverTime(mOvertime);
                isAdd = true;
            } else {
                // An existing row keeps its local id, which is also sent as overtimeId so the
                // callbacks can reload the same row.
                id = mOvertime.getOvertimeId();
                DBUtils.updateOverTime(mOvertime);
            }

            // The request copies every overtime and leave field of mOvertime. time is always sent
            // empty, and the millisecond date is reformatted as yyyy-MM-dd.
            OverTimeRequest overTimeRequest = new OverTimeRequest();
            overTimeRequest.setOvertimeId(id);
            overTimeRequest.setUserId(UserUtils.getUserId());
            overTimeRequest.setClasses(mOvertime.getClasses());
            overTimeRequest.setRemake(mOvertime.getRemake());
            overTimeRequest.setHour(mOvertime.getHour());
            overTimeRequest.setMinute(mOvertime.getMinute());
            overTimeRequest.setMultiple(mOvertime.getMultiple());
            overTimeRequest.setPriceSubsidy(mOvertime.getPriceSubsidy());
            overTimeRequest.setHourMoney(mOvertime.getHourMoney());
            overTimeRequest.setDate(DateUtils.l2s(new Date(Long.parseLong(mOvertime.getDate())).getTime(), "yyyy-MM-dd"));
            overTimeRequest.setTime("");
            overTimeRequest.setType(mOvertime.getType());
            overTimeRequest.setVacation(mOvertime.getVacation());
            overTimeRequest.setLocation(mOvertime.getLocation());
            overTimeRequest.setLeaveHour(mOvertime.getLeaveHour());
            overTimeRequest.setLeaveMinute(mOvertime.getLeaveMinute());
            overTimeRequest.setLeaveHourMoney(mOvertime.getLeaveHourMoney());
            overTimeRequest.setLeaveMultiple(mOvertime.getLeaveMultiple());
            overTimeRequest.setLeaveRemake(mOvertime.getLeaveRemake());
            overTimeRequest.setLeaveLocation(mOvertime.getLeaveLocation());
            // A record already on the server sends its online id together with version + 1 and its
            // stored lastVersion. For example, version 3 and lastVersion 3 send version 4 and
            // lastVersion 3.
            if (mOvertime != null && !TextUtils.isEmpty(mOvertime.getOvertime_ID())) {
                /**
                 * 已有线上ID的记录，传入overtime_id并递增版本
                 */
                overTimeRequest.setOvertime_ID(mOvertime.getOvertime_ID());
                overTimeRequest.setVersion(mOvertime.getVersion() + 1);
                overTimeRequest.setLastVersion(mOvertime.getLastVersion());

            }
            // Any request whose lastVersion is below 1 is reset to version 1 and lastVersion 0, so
            // a first upload always starts at version 1 whatever the record held.
            if (overTimeRequest.getLastVersion() < 1) {
                /**
                 * 尚未同步过的记录从版本1开始
                 */
                overTimeRequest.setVersion(1);
                overTimeRequest.setLastVersion(0);

            }
            /**
             * 线上数据保存
             */
            NetUtils.saveOvertime(overTimeRequest, new NetUtils.ResponseCallBack() {
                @Override
                public void onSucces(Object data) {
                    // On success the saved row is reloaded by its local id, and both version
                    // fields are set to the version just sent, which records that the server holds
                    // that version.
                    Overtime overtime = DB.overtimeDao().selectId(overTimeRequest.getOvertimeId());
                    overtime.setLastVersion(overTimeRequest.getVersion());
                    overtime.setVersion(overTimeRequest.getVersion());
                    DBUtils.updateOverTime(overtime);
                    // These string events are posted on the shared EventUtils bus for any
                    // registered subscribers.
                    EventUtils.eventBus.post("updateOverTimes");
                    EventUtils.eventBus.post("updateCountLocal");
                    if (isAdd) {
                        EventUtils.eventBus.post("updateOverTimesIsAdd");
                    }

                    Constents.setAnimator = true;
                    SmToast.toast("保存成功");
                    // Announces which page opened the screen, then finishes; this must come after
                    // the bus updates above.
                    postEventPop();
                    // The remark text is sent to analytics only when it is not empty.
                    if (!TextUtils.isEmpty(mOvertime.remake)) {
                        ApiUtils.report("overtime_users_remarks:" + mOvertime.remake);
                    }
                    ApiUtils.report("overtime_complete");
                    Log.i("snmitest", "insert OverTime suc" + mOvertime.toString());
                    finish();
                }

                @Override
                public void onError(String msg) {
                    // On failure lastVersion stays as sent while version takes the new number, so
                    // the row holds a version newer than the one last confirmed. The null check
                    // covers a missing row. The user still sees the save toast because the local
                    // write already happened.
                    Overtime overtime = DB.overtimeDao().selectId(overTimeRequest.getOvertimeId());
                    if (overtime != null) {
                        overtime.setLastVersion(overTimeRequest.getLastVersion());
                        overtime.setVersion(overTimeRequest.getVersion());
                        DBUtils.updateOverTime(overtime);
                    }

                    // Only updateOverTimes is posted here. The success path also posts
                    // updateCountLocal and, for new rows, updateOverTimesIsAdd.
                    EventUtils.eventBus.post("updateOverTimes");
                    Constents.setAnimator = true;
                    SmToast.toast("保存成功");
                    postEventPop();
                    if (!TextUtils.isEmpty(mOvertime.remake)) {
                        ApiUtils.report("overtime_users_remarks:" + mOvertime.remake);
                    }
                    ApiUtils.report("overtime_complete");
                    finish();
                }
            });


        } else if (view.getId() == R.id.tv_time_set_hour || view.getId() == R.id.tv_time_set_hour2) {
            // Either hour button switches to preset-list mode.
            setTimeLength(true);
            ApiUtils.report("btn_hour_click");
        } else if (view.getId() == R.id.tv_time_set_min || view.getId() == R.id.tv_time_set_min2) {
            // Either minute button switches to wheel mode and then places both wheels on the
            // current tab's stored hour and minute.
            setTimeLength(false);
            if (mOvertime != null) {
                // checkType 0 selects the overtime fields; any other value selects the leave
                // fields.
                if (checkType == 0) {
                    wheel_view_hour.setSeletion(mOvertime.hour);
                    wheel_view_min.setSeletion(mOvertime.minute);
                } else {
                    wheel_view_hour.setSeletion(mOvertime.leaveHour);
                    wheel_view_min.setSeletion(mOvertime.leaveMinute);
                }
            }
            ApiUtils.report("btn_min_click");
        } else if (view == record_type) {
            showRecordTypeDialog();
        } else if (view == tv_record_money_one_hour) {
            showMoneyOneHourDialog();
        }

    }

    /**
     * Posts a page constant chosen from the fromPage intent extra: the calendar or time constant
     * when it matches, FROMPAGE_MAIN for any other value. mFromPage must not be null, because
     * equals is called on it.
     */
    private void postEventPop() {
        if (mFromPage.equals(ServiceUtils.FROMPAGE_CALENDAR)) {
            EventUtils.eventBus.post(ServiceUtils.FROMPAGE_CALENDAR);
        } else if (mFromPage.equals(ServiceUtils.FROMPAGE_TIME)) {

            EventUtils.eventBus.post(ServiceUtils.FROMPAGE_TIME);
        } else {
            EventUtils.eventBus.post(ServiceUtils.FROMPAGE_MAIN);
        }
    }

    /**
     * Switches between two duration inputs. true shows the preset list (take_pop_list) with the
     * first pair of labels, and false shows the hour and minute wheels with the second pair. In
     * each mode one label gets the themed circle background; the theme key defaults to red when
     * nothing is stored.
     */
    private void setTimeLength(boolean isHour) {
        if (isHour) {
            tv_time_set_hour.setVisibility(View.VISIBLE);
            tv_time_set_hour2.setVisibility(View.GONE);
            tv_time_set_min.setVisibility(View.VISIBLE);
            tv_time_set_min2.setVisibility(View.GONE);
            ll_select_wheeltime.setVisibility(View.GONE);
            take_pop_list.setVisibility(View.VISIBLE);
            if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
                tv_time_set_hour.setBackgroundResource(R.drawable.circle_bg_red);

            } else {
                tv_time_set_hour.setBackgroundResource(R.drawable.circle_bg_blue);

            }
        } else {
            if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
                tv_time_set_min2.setBackgroundResource(R.drawable.circle_bg_red);

            } else {
                tv_time_set_min2.setBackgroundResource(R.drawable.circle_bg_blue);

            }
            tv_time_set_hour.setVisibility(View.GONE);
            tv_time_set_hour2.setVisibility(View.VISIBLE);
            tv_time_set_min.setVisibility(View.GONE);
            tv_time_set_min2.setVisibility(View.VISIBLE);
            ll_select_wheeltime.setVisibility(View.VISIBLE);
            take_pop_list.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes every local row whose time lies from the parsed mDate instant up to one day later
     * minus 1 ms, that is [T, T + 86,399,999]. It therefore removes all rows in that range, not
     * only mOvertime, then posts the update events and closes the screen.
     */
    private void deleteLocalData() {
        Calendar instance = Calendar.getInstance();
        instance.setTime(Utils.getStrDate(mDate));
        List<Overtime> overTime = DB.overtimeDao().selectTimeSpace(instance.getTimeInMillis(), instance.getTimeInMillis() + 86400000L - 1);
        DBUtils.delOverTime(overTime);
        SmToast.toast("删除成功");

        EventUtils.eventBus.post("updateOverTimes");
        EventUtils.eventBus.post("updateOverTimesDelete");
        finish();
    }


    /**
     * 班次选择
     */
    private void classesSpinner() {
        // The dialog is built on the top activity; if there is none, the picker is skipped without
        // feedback.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        //创建底部菜单选择条目
        Constents.ChoiceClass[] arrays = Constents.ChoiceClass.values();
        List<MaterialSimpleListItem> list = new ArrayList<>();
        // Adds one item per ChoiceClass, with the enum itself as the tag so the click handler can
        // read its name.
        for (int i = 0; i < arrays.length; i++) {
            list.add(new MaterialSimpleListItem.Builder(mContext)
                    .content(arrays[i].getShow())
                    .tag(arrays[i])
                    .build());
        }

        //设置对话框
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        final MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter(list);
        builder.adapter(adapter, new LinearLayoutManager(activity));

        builder.title("选择班次")
                .negativeText("取消");
        final MaterialDialog dialog = builder.build();
        //为每个条目设置响应
        adapter.setOnItemClickListener((dialog1, index, item) -> {
            if (mOvertime != null) {
                mOvertime.classes = ((Constents.ChoiceClass) item.getTag()).name();
                if (choice_classes_spinner != null) {
                    choice_classes_spinner.setText(Constents.ChoiceClass.getInstance(mOvertime.classes).getShow());
                }
            }
        });
        dialog.getWindow().setGravity(Gravity.NO_GRAVITY);
        dialog.show();
    }

    /**
     * 输入加班补贴
     */
    private void inputSubsidy() {
        // The entered text is stored unchanged in priceSubsidy, and setSubsidy then shows it and
        // recomputes the total. computeMoney parses it with new BigDecimal, which throws on text
        // that is not a number.
        InputDialog inputDialog = new InputDialog(mContext, (input) -> {
            if (mOvertime == null) {
                return;
            }
            mOvertime.priceSubsidy = input;


            setSubsidy();
        });
        inputDialog.show();
    }

    /**
     * 设置加班补贴
     */
    private void setSubsidy() {
        // Returns when the view is not bound. Otherwise it reads mOvertime, so callers must have a
        // record loaded.
        if (money_subsidy == null) {
            return;
        }
        money_subsidy.setText(mOvertime.getPriceSubsidy());
        computeMoney();
    }


    /**
     * 显示加班小时工资金额，倍数
     */
    private void showMoneyDialog() {
        // Lists every preset rate except OTHER as "label multiple (money/hour)", read from the
        // SalaryUtils keys, then appends OTHER last as the custom-rate entry.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }

        List<MaterialSimpleListItem> list = new ArrayList<>();
        Constents.OverTime[] arrays = Constents.OverTime.values();
        for (int i = 0; i < arrays.length; i++) {
            if (arrays[i] != Constents.OverTime.OTHER) {
                list.add(new MaterialSimpleListItem.Builder(activity)
                        .content(String.format("%s %.2f倍 (%.2f元/小时)", arrays[i].getShow(), SalaryUtils.getNumber(arrays[i].getMultipleKey()), SalaryUtils.getNumber(arrays[i].getMoneyKey())))
                        .tag(arrays[i])
                        .build());
            }
        }
        list.add(new MaterialSimpleListItem.Builder(activity)
                .content("自定义小时工资")
                .tag(Constents.OverTime.OTHER)
                .build());

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        final MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter(list);
        builder.adapter(adapter, new LinearLayoutManager(activity));

        builder.title("加班小时工资")
                .negativeText("取消");
        final MaterialDialog dialog = builder.build();
        adapter.setOnItemClickListener((dialog1, index, item) -> {
            if (mOvertime == null) {
                return;
            }
            // A custom choice opens numeric input. A preset stores only its enum name in multiple
            // and leaves hourMoney untouched, because computeMoney takes a preset's rate from
            // SalaryUtils.
            if (Constents.OverTime.OTHER.equals(item.getTag())) {
                inputHourMoneyForOverTime();
            } else {
                // Finds the enum equal to the item's tag; the loop stops at the first match.
                for (Constents.OverTime time : Constents.OverTime.values()) {
                    if (time.equals(item.getTag())) {
                        mOvertime.multiple = time.name();
                        computeMoney();
                        break;
                    }
                }
                return;
            }
        });
        dialog.getWindow().setGravity(Gravity.NO_GRAVITY);
        dialog.show();
    }

    /**
     * The input is prefilled with SalaryUtils.getHourMoney(). The BigDecimal from
     * ComputeNumber.add is multiplied by 100 and truncated by intValue, so a value of 12.345
     * becomes 1234 cents. multiple is set to OTHER so that computeMoney uses this hourMoney.
     */
    private void inputHourMoneyForOverTime() {
        Activity activity = ActivityUtils.getTopActivity();

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("自定义小时工资");
        builder.inputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        builder.input("输入金额(元/小时)", SalaryUtils.getHourMoney().toString(), new MaterialDialog.InputCallback() {

            @Override
            public void onInput(MaterialDialog dialog, CharSequence input) {
                if (mOvertime == null) {
                    return;
                }
                int iValue = ComputeNumber.add(input.toString()).multiply(new BigDecimal(100)).intValue();
                mOvertime.multiple = Constents.OverTime.OTHER.name();
                mOvertime.setHourMoney(iValue);
                computeMoney();
            }
        });
        MaterialDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * Uses reflection on NumberPicker's private fields to set the selection divider to the
     * actionsheet_blue color and its height to 3. The loop stops once the height field is handled,
     * and Java does not define the order of getDeclaredFields, so the color is set only if its
     * field comes earlier.
     */
    private void setNumberPickerDivider(NumberPicker pricker) {
        NumberPicker numberPicker = pricker;
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true); //设置私有属性可调用
                ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(mContext, R.color.actionsheet_blue));
                try {
                    pf.set(numberPicker, colorDrawable);  //设置颜色
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, 3);//修改分割线高度
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            numberPicker.invalidate();
        }
    }

    /**
     * 显示记录类型对话框
     */
    private void showRecordTypeDialog() {
        // Lists every OverTime_Vacation value. A choice stores its enum name in
        // mOvertime.vacation, shows its label and closes the dialog. computeMoney also rewrites
        // record_type from vacation, so the label stays in step.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }

        final List<MaterialSimpleListItem> items = new ArrayList<>();
        for (Constents.OverTime_Vacation type : Constents.OverTime_Vacation.values()) {
            items.add(new MaterialSimpleListItem.Builder(this)
                    .content(type.getShow())
                    .tag(type)
                    .build());
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        final MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter(items);
        builder.adapter(adapter, new LinearLayoutManager(activity));

        builder.title("请假类型").negativeText("取消");
        final MaterialDialog dialog = builder.build();
        adapter.setOnItemClickListener((dialog1, index, item) -> {
            if (mOvertime == null) {
                return;
            }
            mOvertime.vacation = ((Constents.OverTime_Vacation) item.getTag()).name();
            record_type.setText(Constents.OverTime_Vacation.getInstance(mOvertime.vacation).getShow());
            dialog.dismiss();
        });
        dialog.getWindow().setGravity(Gravity.NO_GRAVITY);
        dialog.show();
    }

    /**
     * 自定义扣款小时工资
     */
    private void inputHourMoneyForLeave() {
        // Uses the same cents conversion as the overtime custom rate, but with an empty prefill.
        // Only leaveHourMoney changes, because leave has no multiple selection.
        Activity activity = ActivityUtils.getTopActivity();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("自定义小时扣款");
        builder.inputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        builder.input("输入金额(元/小时)", "", new MaterialDialog.InputCallback() {

            @Override
            public void onInput(MaterialDialog dialog, CharSequence input) {
                if (mOvertime == null) {
                    return;
                }
                int iValue = ComputeNumber.add(input.toString()).multiply(new BigDecimal(100)).intValue();
                mOvertime.setLeaveHourMoney(iValue);
                computeMoney();
            }
        });
        MaterialDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * 显示请假扣款的小时金额和倍数
     */
    private void showMoneyOneHourDialog() {
        // Each item's id carries the deduction per hour in cents: 0 for no deduction, the hourly
        // salary × 0.8 or × 1.0 for the presets, and −1 for custom. For example, an hourly salary
        // of 25 gives 20.00 per hour and id 2000 for the 0.8 item.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }

        List<MaterialSimpleListItem> list = new ArrayList<>();
        list.add(new MaterialSimpleListItem.Builder(activity)
                .content("不扣工资")
                .id(0)
                .build());
        // Preset deduction multipliers; the label shows each one through Float's text form, such
        // as 0.8.
        Float[] textArray = new Float[]{0.8f, 1.0f};
        List<Float> mlist = ArrayUtils.asArrayList(textArray);
        for (Float f : mlist) {
            // new BigDecimal(float) keeps the float's exact binary value, so 0.8f is slightly
            // above 0.8. The truncating intValue below still yields whole cents: 25 × 0.8f × 100 ≈
            // 2000.00003, which becomes 2000.
            BigDecimal bigDecimal = SalaryUtils.getHourSalary().multiply(new BigDecimal(f));
            list.add(new MaterialSimpleListItem.Builder(activity)
                    .content(f + String.format("倍 （%.2f元/小时）", bigDecimal.floatValue()))
                    .id(bigDecimal.multiply(new BigDecimal(100)).intValue())
                    .build());
        }
        list.add(new MaterialSimpleListItem.Builder(activity)
                .content("自定义小时扣款")
                .id(-1)
                .build());

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        final MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter(list);
        builder.adapter(adapter, new LinearLayoutManager(activity));

        builder.title("请假扣款").negativeText("取消");
        final MaterialDialog materialDialog = builder.build();

        adapter.setOnItemClickListener(new MaterialSimpleListAdapter.OnItemClickListener() {
            @Override
            public void onMaterialListItemSelected(MaterialDialog dialog,
                                                   int index, MaterialSimpleListItem item) {
                // −1 opens custom input, which recomputes on its own when confirmed; the
                // computeMoney call below first runs with the old value.
                if (item.getId() == -1) {
                    inputHourMoneyForLeave();
                } else {
                    // The item id already holds cents, so it is stored directly as leaveHourMoney.
                    // The handler reads mOvertime without a null check, so a record must be
                    // loaded.
                    mOvertime.setLeaveHourMoney((int) item.getId());
                }
                computeMoney();
                materialDialog.dismiss();
            }
        });
        materialDialog.getWindow().setGravity(Gravity.NO_GRAVITY);
        materialDialog.show();
    }

    /**
     * Sizes the window as a full-width sheet anchored to the bottom that closes when the user
     * touches outside it. mContext is assigned here, before any dialog uses it.
     */
    @Override
    protected void loadViewLayout() {
        mContext = this;
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setFinishOnTouchOutside(true);
        int height;
        WindowManager.LayoutParams params;
        params = getWindow().getAttributes();
        height = (int) DensityUtils.getHeight(this);
        // measure(0, 0) passes UNSPECIFIED specs, because 0 encodes that mode with size 0, so the
        // result is the layout's natural height with no limit.
        pop_layout.measure(0, 0);
        int measuredHeight1 = pop_layout.getMeasuredHeight();
        // The measured pixels are converted to dp and compared with DensityUtils.getHeight. If
        // they fit, the same dp are converted back to pixels; otherwise 80 dp are taken off first.
        // Both int casts truncate.
        int px2dip = (int) DensityUtils.px2dip(this, measuredHeight1);
        if (px2dip <= height) {
            params.height = (int) DensityUtils.dip2px(this, px2dip);
        } else {
            params.height = (int) DensityUtils.dip2px(this, px2dip - 80);
        }
        getWindow().setAttributes(params);
        // Styling runs last, after the window attributes are set; it needs the bound buttons and
        // readouts.
        setTheme();
    }

    /**
     * Applies red or blue text colors and backgrounds to the cancel and save buttons and the four
     * time readouts. The theme key defaults to theme_red, and any other stored value selects blue.
     */
    private void setTheme() {
        if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
            btn_cancel.setTextColor(getResources().getColor(R.color.color_theme_red));
            btn_cancel.setBackgroundResource(R.drawable.btn_bg_line_rect_red);
            btn_save.setBackgroundResource(R.drawable.rect_bg_select_red);
            choice_time_hour.setTextColor(getResources().getColor(R.color.color_theme_red));
            choice_time_hour_text.setTextColor(getResources().getColor(R.color.color_theme_red));
            choice_time_m.setTextColor(getResources().getColor(R.color.color_theme_red));
            choice_time_m_text.setTextColor(getResources().getColor(R.color.color_theme_red));

        } else {
            btn_cancel.setTextColor(getResources().getColor(R.color.color_theme_blue));
            btn_cancel.setBackgroundResource(R.drawable.btn_bg_line_rect);
            btn_save.setBackgroundResource(R.drawable.rect_bg_select);
            choice_time_hour.setTextColor(getResources().getColor(R.color.color_theme_blue));
            choice_time_hour_text.setTextColor(getResources().getColor(R.color.color_theme_blue));
            choice_time_m.setTextColor(getResources().getColor(R.color.color_theme_blue));
            choice_time_m_text.setTextColor(getResources().getColor(R.color.color_theme_blue));

        }
    }

    /**
     * type picks the first tab and defaults to 0; fromPage decides which event postEventPop sends.
     * loadData then reads the date extra and starts loading.
     */
    @Override
    protected void processLogic(Bundle arg0) {
        mType = getIntent().getIntExtra("type", 0);
        mFromPage = getIntent().getStringExtra("fromPage");
        loadData();
    }

    /**
     * The tab chosen by the intent. Unlike checkType it is not changed by tab switches, and
     * setView uses it to decide which half of the record to fill.
     */
    int mType;

    /**
     * Shows the info block and highlighted tab for the given type, and treats any type other than
     * TYPE_OVERTIME as leave. The arrow tint is applied only on API 21 and above because
     * setImageTintList needs Lollipop.
     */
    private void setTab(int type) {
        if (type == ServiceUtils.TYPE_OVERTIME) {
            ll_leave_info.setVisibility(View.GONE);

            ll_overtime_info.setVisibility(View.VISIBLE);
            tv_type_leave.setTextColor(getResources().getColor(R.color.wheel_check));
            v_type_overtime.setVisibility(View.VISIBLE);
            v_type_leave.setVisibility(View.INVISIBLE);
            v_space.setVisibility(View.GONE);
            if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
                tv_type_overtime.setTextColor(getResources().getColor(R.color.color_theme_red));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    v_type_overtime.setImageResource(R.drawable.icon_sanjiao);
                    v_type_overtime.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_theme_red)));
                }
            } else {
                tv_type_overtime.setTextColor(getResources().getColor(R.color.color_theme_blue));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    v_type_overtime.setImageResource(R.drawable.icon_sanjiao);
                    v_type_overtime.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_theme_blue)));
                }
            }

        } else {
            ll_leave_info.setVisibility(View.VISIBLE);
            ll_overtime_info.setVisibility(View.GONE);
            tv_type_overtime.setTextColor(getResources().getColor(R.color.wheel_check));
            v_type_overtime.setVisibility(View.INVISIBLE);
            v_type_leave.setVisibility(View.VISIBLE);
            v_space.setVisibility(View.VISIBLE);
            if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    v_type_leave.setImageResource(R.drawable.icon_sanjiao);
                    v_type_leave.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_theme_red)));
                }
                tv_type_leave.setTextColor(getResources().getColor(R.color.color_theme_red));
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    v_type_leave.setImageResource(R.drawable.icon_sanjiao);
                    v_type_leave.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_theme_blue)));
                }
                tv_type_leave.setTextColor(getResources().getColor(R.color.color_theme_blue));
            }

        }
        // Set after the views so that every later wheel, preset and money call acts on the new
        // tab.
        checkType = type;
    }

    /**
     * The tab shown now, written only by setTab. It decides whether inputs read and write the
     * overtime or the leave fields.
     */
    int checkType;

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Assigned to this activity in loadViewLayout and used as the context for dialogs and colors.
     */
    Activity mContext;
    @BindView(R.id.tv_time_set_hour)
    TextView tv_time_set_hour;
    @BindView(R.id.tv_time_set_hour2)
    TextView tv_time_set_hour2;
    @BindView(R.id.tv_time_set_min)
    TextView tv_time_set_min;
    @BindView(R.id.tv_time_set_min2)
    TextView tv_time_set_min2;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.wheel_view_hour)
    WheelView wheel_view_hour;
    @BindView(R.id.wheel_view_min)
    WheelView wheel_view_min;
    @BindView(R.id.pop_time)
    TextView pop_time;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.pop_layout)
    RelativeLayout pop_layout;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.choice_time_hour)
    TextView choice_time_hour;
    @BindView(R.id.choice_time_hour_text)
    TextView choice_time_hour_text;
    @BindView(R.id.choice_time_m)
    TextView choice_time_m;
    @BindView(R.id.choice_time_m_text)
    TextView choice_time_m_text;
    @BindView(R.id.tv_record_money_one_hour)
    TextView tv_record_money_one_hour;
    @BindView(R.id.record_type)
    TextView record_type;
    @BindView(R.id.record_money)
    TextView record_money;
    @BindView(R.id.ll_overtime_info)
    LinearLayout ll_overtime_info;
    @BindView(R.id.ll_leave_info)
    LinearLayout ll_leave_info;
    /**
     * Preset-duration list shown in preset-list mode; its adapter is created in loadData.
     */
    @BindView(R.id.take_pop_list)
    RecyclerView take_pop_list;


    @BindView(R.id.tv_type_overtime)
    TextView tv_type_overtime;
    @BindView(R.id.tv_type_leave)
    TextView tv_type_leave;
    @BindView(R.id.choice_classes_spinner)
    TextView choice_classes_spinner;
    @BindView(R.id.remake)
    TextView remake;
    @BindView(R.id.tv_overtime_spinner)
    TextView tv_overtime_spinner;
    @BindView(R.id.money_subsidy)
    TextView money_subsidy;
    @BindView(R.id.btn_delete)
    TextView btn_delete;


    @BindView(R.id.v_type_overtime)
    ImageView v_type_overtime;
    @BindView(R.id.v_type_leave)
    ImageView v_type_leave;
    @BindView(R.id.v_space)
    View v_space;
    @BindView(R.id.ll_type_overtime)
    LinearLayout ll_type_overtime;
    @BindView(R.id.ll_type_leave)
    LinearLayout ll_type_leave;

    /**
     * Wheel labels from 0 to 23 hours and 0 to 59 minutes, filled in loadData. The wheel listeners
     * turn a label back into a number by removing its suffix.
     */
    private ArrayList<String> mHourList = new ArrayList<String>();
    private ArrayList<String> mMinuteList = new ArrayList<String>();

    /**
     * Last labels picked on the wheels for the overtime tab; only their numeric part is copied
     * into mOvertime.
     */
    private String hour;
    private String minute;

    /**
     * Last labels picked on the wheels for the leave tab.
     */
    private String leavaHour;
    private String leaveMinute;
    /**
     * Preset-duration adapter shared by both tabs; its selection is kept in step with the wheels
     * only for whole and half hours.
     */
    private HourWorkTimeAdapter adapter;
    String mFromPage;
    /**
     * Cleared on the first save tap so that later taps are ignored.
     */
    boolean isCanClick = true;
    /**
     * Set only when save inserts a new row, so that the success path also posts
     * updateOverTimesIsAdd.
     */
    boolean isAdd = false;

    /**
     * Needs the bound views. Each call appends another 24 hour and 60 minute labels to the lists,
     * so it is meant to run once per screen.
     */
    private void loadData() {
        mDate = getIntent().getStringExtra("date");

        pop_time.setText(mDate);
        setTab(mType);
        for (int i = 0; i <= 23; i++) {
            mHourList.add(i + "小时");
        }
        for (int i = 0; i <= 59; i++) {
            mMinuteList.add(i + "分钟");
        }
        // Both wheel listeners subtract 1 from selectedIndex before reading the label list,
        // whatever offset each wheel is given here.
        wheel_view_hour.setOffset(0);
        wheel_view_hour.setItems(mHourList);
        wheel_view_hour.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                if (mOvertime == null) {
                    return;
                }
                try {
                    if (checkType == 0) {
                        // The index is shifted down by one, and anything below zero falls back to
                        // 0 hours. For example, selectedIndex 5 reads mHourList[4], "4小时", which
                        // gives hour 4.
                        if (selectedIndex - 1 < 0 || mHourList.size() < selectedIndex - 1) {
                            hour = "0小时";
                        } else {
                            hour = mHourList.get(selectedIndex - 1);
                        }

                        mOvertime.hour = Integer.parseInt(hour.replace("小时", ""));
                        // The preset list follows only when the minutes are 0 or 30, where minute
                        // / 60 is 0 or 0.5. For example, 2h30m selects preset 2.5.
                        if (mOvertime.minute / 60f == 0 || mOvertime.minute / 60f == 0.5) {
                            adapter.setSelect(mOvertime.minute / 60f + mOvertime.hour);

                        }
                        setChoiceTimeAndMoney();

                    } else {
                        if (selectedIndex - 1 < 0 || mHourList.size() < selectedIndex - 1) {
                            leavaHour = "0小时";
                        } else {
                            leavaHour = mHourList.get(selectedIndex - 1);
                        }

                        mOvertime.leaveHour = Integer.parseInt(leavaHour.replace("小时", ""));

                        if (mOvertime.leaveMinute / 60f == 0 || mOvertime.leaveMinute / 60f == 0.5) {
                            adapter.setSelect(mOvertime.leaveMinute / 60f + mOvertime.leaveHour);
                        }
                        setChoiceTimeAndMoney();
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        wheel_view_min.setOffset(1);
        wheel_view_min.setItems(mMinuteList);
        wheel_view_min.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                if (mOvertime == null) {
                    return;
                }
                try {
                    if (checkType == 0) {
                        // Same shift as the hour wheel: selectedIndex 16 reads mMinuteList[15],
                        // which gives 15 minutes.
                        if (selectedIndex - 1 < 0 || mMinuteList.size() < selectedIndex - 1) {
                            minute = "0分钟";
                        } else {
                            minute = mMinuteList.get(selectedIndex - 1);

                        }
                        mOvertime.minute = Integer.parseInt(minute.replace("分钟", ""));
                        if (mOvertime.minute / 60f == 0 || mOvertime.minute / 60f == 0.5) {
                            adapter.setSelect(mOvertime.minute / 60f + mOvertime.hour);
                        }
                        setChoiceTimeAndMoney();
                    } else {
                        if (selectedIndex - 1 < 0 || mMinuteList.size() < selectedIndex - 1) {
                            leaveMinute = "0分钟";
                        } else {
                            leaveMinute = mMinuteList.get(selectedIndex - 1);

                        }
                        mOvertime.leaveMinute = Integer.parseInt(leaveMinute.replace("分钟", ""));
                        if (mOvertime.leaveMinute / 60f == 0 || mOvertime.leaveMinute / 60f == 0.5) {
                            adapter.setSelect(mOvertime.leaveMinute / 60f + mOvertime.leaveHour);
                        }
                        setChoiceTimeAndMoney();
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        adapter = new HourWorkTimeAdapter();
        take_pop_list.setAdapter(adapter);
        adapter.setOnSelectChangeListener((value) -> {
            if (mOvertime == null) {
                return;
            }
            if (checkType == ServiceUtils.TYPE_OVERTIME) {
                // A preset value in hours is split into parts. The int cast keeps the whole hours,
                // and the fractional part × 60 gives the minutes, so 2.5 becomes 2h30m. The wheels
                // are then moved to match.
                mOvertime.hour = (int) ((float) value / 1);
                mOvertime.minute = (int) ((float) value % 1 * 60f);
                wheel_view_hour.setSeletion(mOvertime.hour);
                wheel_view_min.setSeletion(mOvertime.minute);
            } else {
                mOvertime.leaveHour = (int) ((float) value / 1);
                mOvertime.leaveMinute = (int) ((float) value % 1 * 60f);
                wheel_view_hour.setSeletion(mOvertime.leaveHour);
                wheel_view_min.setSeletion(mOvertime.leaveMinute);
            }
            setChoiceTimeAndMoney();


        });

        // The day's local rows are read synchronously before the request, so both callbacks can
        // fall back to them.
        Calendar instance = Calendar.getInstance();
        instance.setTime(Utils.getStrDate(mDate));
        List<Overtime> overTime2 = DB.overtimeDao().selectTimeSpace(instance.getTimeInMillis(), instance.getTimeInMillis() + 86400000L - 1);
        // The server result wins when it has at least one record. In every branch only the first
        // record is used, and null creates a new default record.
        NetUtils.getOverTimeList("", instance.getTimeInMillis(), instance.getTimeInMillis() + 86400000L - 1, new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object data) {
                List<Overtime> requests = (List<Overtime>) data;
                if (requests != null && requests.size() > 0) {
                    setView(requests.get(0));
                } else {
                    if (overTime2 != null && overTime2.size() > 0) {
                        setView(overTime2.get(0));
                    } else {
                        setView(null);
                    }

                }
            }

            @Override
            public void onError(String msg) {
                if (overTime2 != null && overTime2.size() > 0) {
                    setView(overTime2.get(0));
                } else {
                    setView(null);
                }

            }
        });

    }

    /**
     * Fills mOvertime and the views for the first tab (mType). With no record, a new default one
     * is created and delete is hidden; otherwise the given record is edited and delete is offered.
     */
    private void setView(Overtime overtime) {
        // Returns without doing anything when the views are not bound, which leaves mOvertime null
        // so that save and the other handlers stay inactive.
        if (wheel_view_hour == null) return;
        if (mType == ServiceUtils.TYPE_OVERTIME) {
            if (overtime != null) {
                mOvertime = overtime;
                btn_delete.setVisibility(View.VISIBLE);
            } else {
                btn_delete.setVisibility(View.GONE);
                mOvertime = new Overtime();
                mOvertime.type = Constents.OverTime_Type.WORK.name();
                mOvertime.hourMoney = 0;
                Calendar instance = Calendar.getInstance();
                instance.setTime(Utils.getStrDate(mDate));

                /**
                 * 根据当前时刻预选班次
                 */
                Calendar calendar = Calendar.getInstance();
                // The shift is preselected from the current clock hour, not from the record date.
                // For example, 10:00 gives MORNING_SHIFT, 15:00 MIDDLE_SHIFT, 20:00 DAY_SHIFT, and
                // 03:00 or 22:00 EVENING_SHIFT.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                if (hour < 6) {
                    mOvertime.classes = Constents.ChoiceClass.EVENING_SHIFT.name();
                } else if (hour < 12) {
                    mOvertime.classes = Constents.ChoiceClass.MORNING_SHIFT.name();
                } else if (hour < 19) {
                    mOvertime.classes = Constents.ChoiceClass.MIDDLE_SHIFT.name();
                } else if (hour < 21) {
                    mOvertime.classes = Constents.ChoiceClass.DAY_SHIFT.name();
                } else {
                    mOvertime.classes = Constents.ChoiceClass.EVENING_SHIFT.name();
                }

                // The weekday of the record's date picks the default multiple: Saturday and Sunday
                // give SUNDAY, all other days give WEEKEND.
                int day = instance.get(Calendar.DAY_OF_WEEK);
                if (day == Calendar.SUNDAY || day == Calendar.SATURDAY) {
                    mOvertime.multiple = Constents.OverTime.SUNDAY.name();
                } else {
                    mOvertime.multiple = Constents.OverTime.WEEKEND.name();
                }
                wheel_view_hour.setSeletion(0);
                wheel_view_min.setSeletion(0);
                mOvertime.hour = 0;
            }

            choice_classes_spinner.setText(Constents.ChoiceClass.getInstance(mOvertime.classes).getShow());
            wheel_view_hour.setSeletion(mOvertime.hour);
            wheel_view_min.setSeletion(mOvertime.minute);
            // Whole-hour and half-hour minutes open in preset-list mode; any other minute value
            // opens the wheels.
            if (mOvertime.minute == 0 || mOvertime.minute == 30) {
                setTimeLength(true);
            } else {
                setTimeLength(false);
            }

            if (mOvertime.minute / 60f == 0 || mOvertime.minute / 60f == 0.5) {
                adapter.setSelect(mOvertime.minute / 60f + mOvertime.hour);
                ll_select_wheeltime.setVisibility(View.GONE);
                take_pop_list.setVisibility(View.VISIBLE);
            } else {
                ll_select_wheeltime.setVisibility(View.VISIBLE);
                take_pop_list.setVisibility(View.GONE);
            }

            // An empty location shows "关闭". setViewByType ignores that text when storing, so the
            // placeholder never becomes a saved location.
            remake.setText(mOvertime.remake);
            if (!TextUtils.isEmpty(mOvertime.getLocation())) {
                tv_location.setText(mOvertime.getLocation());
            } else {
                tv_location.setText("关闭");
            }
            // The subsidy is shown before the total is computed, because computeMoney adds
            // priceSubsidy to the overtime amount.
            setSubsidy();
            setChoiceTimeAndMoney();
        } else {
            if (overtime != null) {
                mOvertime = overtime;
                btn_delete.setVisibility(View.VISIBLE);
            } else {
                btn_delete.setVisibility(View.GONE);
                mOvertime = new Overtime();
                Calendar instance = Calendar.getInstance();
                mOvertime.type = Constents.OverTime_Type.LEAVE.name();
                mOvertime.hourMoney = 0;
                instance.setTime(Utils.getStrDate(mDate));
                wheel_view_hour.setSeletion(1);
                wheel_view_min.setSeletion(0);
            }

            // A LEAVE-type record that still holds a duration in the overtime fields has its
            // location, remark, duration and rate copied into the leave fields, so that data
            // appears on the leave tab.
            if (mOvertime.type.equals(Constents.OverTime_Type.LEAVE.name())) {
                if (mOvertime.getHour() + mOvertime.getMinute() > 0) {
                    /**
                     * 加班字段中有数据，复制到请假字段里
                     */
                    mOvertime.setLeaveLocation(mOvertime.getLocation());
                    mOvertime.setLeaveRemake(mOvertime.getRemake());
                    mOvertime.setLeaveHour(mOvertime.getHour());
                    mOvertime.setLeaveMinute(mOvertime.getMinute());
                    mOvertime.setLeaveHourMoney(mOvertime.getHourMoney());
                }
            }

            Log.i("snmitest", "mOvertime.setLeaveHour=" + mOvertime.getHour() + "    " + mOvertime.leaveHour);

            wheel_view_hour.setSeletion(mOvertime.leaveHour);
            wheel_view_min.setSeletion(mOvertime.leaveMinute);
            if (mOvertime.leaveMinute == 0 || mOvertime.leaveMinute == 30) {
                setTimeLength(true);
            } else {
                setTimeLength(false);
            }

            if (mOvertime.leaveMinute / 60f == 0 || mOvertime.leaveMinute / 60f == 0.5) {
                adapter.setSelect(mOvertime.leaveMinute / 60f + mOvertime.leaveHour);
                ll_select_wheeltime.setVisibility(View.GONE);

                take_pop_list.setVisibility(View.VISIBLE);
            } else {
                ll_select_wheeltime.setVisibility(View.VISIBLE);

                take_pop_list.setVisibility(View.GONE);
            }

            remake.setText(mOvertime.leaveRemake);
            if (!TextUtils.isEmpty(mOvertime.getLeaveLocation())) {
                tv_location.setText(mOvertime.getLeaveLocation());
            } else {
                tv_location.setText("关闭");
            }
            setChoiceTimeAndMoney();


        }
    }

    /**
     * Every duration change goes through here. It shows the current tab's hour and minute and then
     * recomputes the money.
     */
    private void setChoiceTimeAndMoney() {
        if (checkType == 0) {
            choice_time_hour.setText(mOvertime.hour + "");
            choice_time_m.setText(mOvertime.minute + "");
        } else {
            choice_time_hour.setText(mOvertime.leaveHour + "");
            choice_time_m.setText(mOvertime.leaveMinute + "");
        }
        computeMoney();
    }

    /**
     * 计算加班金额
     */
    private void computeMoney() {
        // Returns when the views are not bound; after that mOvertime is dereferenced, so a record
        // must be loaded.
        if (tv_overtime_spinner == null) {
            return;
        }
        if (checkType == ServiceUtils.TYPE_OVERTIME) {
            Constents.OverTime multiple = Constents.OverTime.getInstance(mOvertime.multiple);
            float fTime = mOvertime.hour + (float) mOvertime.minute / 60f;
            BigDecimal multiply;
            double bigMoney;
            // A custom rate uses the stored cents; a preset reads its rate and multiple from
            // SalaryUtils by the enum's keys.
            if (multiple == Constents.OverTime.OTHER) {
                bigMoney = mOvertime.hourMoney / 100.0;
                tv_overtime_spinner.setText(String.format("%s元/小时", ComputeNumber.format(bigMoney)));

            } else {
                bigMoney = SalaryUtils.getNumber(multiple.getMoneyKey()).doubleValue();
                tv_overtime_spinner.setText(String.format("%s%.2f倍(%.2f元/小时)",
                        multiple.getShow(),
                        SalaryUtils.getNumber(multiple.getMultipleKey()),
                        SalaryUtils.getNumber(multiple.getMoneyKey())));

            }
            multiply = BigDecimal.valueOf(bigMoney).multiply(BigDecimal.valueOf(fTime));
            // priceSubsidy is parsed on every call, so it must hold numeric text.
            BigDecimal add = multiply.add(new BigDecimal(mOvertime.getPriceSubsidy()));
            money.setText("¥" + add.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else {

            float hourMoney = (float) mOvertime.leaveHourMoney / 100.0f;
            tv_record_money_one_hour.setText(String.format("%.2f元/小时", hourMoney));
            float fTime = mOvertime.leaveHour + (float) mOvertime.leaveMinute / 60f;
            // The leave rate passes through float and back to text before becoming a BigDecimal,
            // so the float's rounding carries into the amount, which is shown with two decimals.
            BigDecimal add = ComputeNumber.add(String.valueOf(hourMoney));
            BigDecimal multiply = add.multiply(BigDecimal.valueOf(fTime));
            float fMoney = multiply.floatValue();
            record_money.setText(String.format("¥%.2f", fMoney));
            record_type.setText(Constents.OverTime_Vacation.getInstance(mOvertime.vacation).getShow());
        }
    }

    /**
     * Both tabs share the remark and location views, so the values of the tab being left are
     * stored first, then the target tab's fields are loaded into those views. setTab runs first
     * and changes checkType even when no record is loaded yet.
     */
    private void setViewByType(int type) {
        setTab(type);

        if (mOvertime == null) {
            return;
        }
        if (type == ServiceUtils.TYPE_OVERTIME) {
            mOvertime.setLeaveRemake(remake.getText().toString());
            // Empty text and the "关闭" placeholder are not stored, so an existing location is kept.
            if (!TextUtils.isEmpty(tv_location.getText().toString()) && !tv_location.getText().toString().equals("关闭")) {
                mOvertime.setLeaveLocation(tv_location.getText().toString());
            }

            choice_classes_spinner.setText(Constents.ChoiceClass.getInstance(mOvertime.classes).getShow());
            wheel_view_hour.setSeletion(mOvertime.hour);
            wheel_view_min.setSeletion(mOvertime.minute);
            if (mOvertime.minute == 0 || mOvertime.minute == 30) {
                setTimeLength(true);
            } else {
                setTimeLength(false);
            }

            if (mOvertime.minute / 60f == 0 || mOvertime.minute / 60f == 0.5) {
                adapter.setSelect(mOvertime.minute / 60f + mOvertime.hour);
                ll_select_wheeltime.setVisibility(View.GONE);

                take_pop_list.setVisibility(View.VISIBLE);
            } else {
                ll_select_wheeltime.setVisibility(View.VISIBLE);

                take_pop_list.setVisibility(View.GONE);
            }
            remake.setText(mOvertime.remake);
            if (!TextUtils.isEmpty(mOvertime.getLocation())) {
                tv_location.setText(mOvertime.getLocation());
            } else {
                tv_location.setText("关闭");
            }
            setSubsidy();
            setChoiceTimeAndMoney();
        } else {
            mOvertime.setRemake(remake.getText().toString());
            // Leaving the overtime tab also stores the subsidy text, which save reads only when
            // the overtime tab is active.
            mOvertime.setPriceSubsidy(money_subsidy.getText().toString());
            if (!TextUtils.isEmpty(tv_location.getText().toString()) && !tv_location.getText().toString().equals("关闭")) {
                mOvertime.setLocation(tv_location.getText().toString());
            }

            // Same copy as in setView: a LEAVE-type record with an overtime duration moves its
            // overtime values into the leave fields.
            if (Constents.OverTime_Type.LEAVE.name().equals(mOvertime.type) && mOvertime.getHour() + mOvertime.getMinute() > 0) {
                mOvertime.setLeaveLocation(mOvertime.getLocation());
                mOvertime.setLeaveRemake(mOvertime.getRemake());
                mOvertime.setLeaveHour(mOvertime.getHour());
                mOvertime.setLeaveMinute(mOvertime.getMinute());
                mOvertime.setLeaveHourMoney(mOvertime.getHourMoney());
            }

            wheel_view_hour.setSeletion(mOvertime.leaveHour);
            wheel_view_min.setSeletion(mOvertime.leaveMinute);
            if (mOvertime.leaveMinute == 0 || mOvertime.leaveMinute == 30) {
                setTimeLength(true);
            } else {
                setTimeLength(false);
            }

            if (mOvertime.leaveMinute / 60f == 0 || mOvertime.leaveMinute / 60f == 0.5) {
                adapter.setSelect(mOvertime.leaveMinute / 60f + mOvertime.leaveHour);
                ll_select_wheeltime.setVisibility(View.GONE);

                take_pop_list.setVisibility(View.VISIBLE);
            } else {
                ll_select_wheeltime.setVisibility(View.VISIBLE);

                take_pop_list.setVisibility(View.GONE);
            }
            remake.setText(mOvertime.leaveRemake);
            if (!TextUtils.isEmpty(mOvertime.getLeaveLocation())) {
                tv_location.setText(mOvertime.getLeaveLocation());
            } else {
                tv_location.setText("关闭");
            }

            setChoiceTimeAndMoney();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
    }

    /**
     * Container for the hour and minute wheels, visible in wheel mode only.
     */
    @BindView(R.id.ll_select_wheeltime)
    LinearLayout ll_select_wheeltime;
    /**
     * Day string from the intent, parsed by Utils.getStrDate when loading, saving and deleting; it
     * stays empty until loadData runs.
     */
    String mDate = "";

    /**
     * The single record being edited, holding both the overtime and the leave halves; it stays
     * null until setView runs.
     */
    Overtime mOvertime;


    @Subscribe
    public void handleEventMessage(String message) {

    }


}
