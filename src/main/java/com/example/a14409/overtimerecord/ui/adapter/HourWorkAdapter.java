/*
 * Binds hourly-work records to list rows: the date, the weekday in Chinese, the total pay and the
 * hours worked. Each bind works from the record alone, so rows have no shared state apart from the
 * unchanged date-format field.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.utils.DateUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * desc: 小时工记录列表，显示日期、星期、金额和工时
 */
public class HourWorkAdapter extends BaseQuickAdapter<HourlyWorkBean, BaseViewHolder> {

    SimpleDateFormat mdDateFormat = new SimpleDateFormat("MM-dd");

    public HourWorkAdapter() {
        super(R.layout.item_hour_work, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, HourlyWorkBean item) {
        // DateUtils.getDate turns the record's stored time into the date string shown in the row.
        helper.setText(R.id.hour_work_time,
                DateUtils.getDate(item.getTime()));
        Calendar calendar = Calendar.getInstance();
        // The date string is parsed back with "yyyy-MM-dd", so getDate must return that pattern
        // for the weekday to come out right. Only the calendar day is kept, so the weekday does
        // not depend on the time of day.
        calendar.setTime(DateUtils.stringToDate(DateUtils.getDate(item.getTime()), "yyyy-MM-dd"));
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), and all seven values have a case, so
        // every row gets a weekday label.
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case Calendar.SUNDAY:
                helper.setText(R.id.hour_work_week, "周日");
                break;
            case Calendar.MONDAY:
                helper.setText(R.id.hour_work_week, "周一");
                break;
            case Calendar.TUESDAY:
                helper.setText(R.id.hour_work_week, "周二");
                break;
            case Calendar.WEDNESDAY:
                helper.setText(R.id.hour_work_week, "周三");
                break;
            case Calendar.THURSDAY:
                helper.setText(R.id.hour_work_week, "周四");
                break;
            case Calendar.FRIDAY:
                helper.setText(R.id.hour_work_week, "周五");
                break;
            case Calendar.SATURDAY:
                helper.setText(R.id.hour_work_week, "周六");
                break;
        }
        // Price × hours, rounded half up to two decimals: 22.25 × 1.5 gives ¥33.38.
        helper.setText(R.id.hour_work_price, "¥" + item.getPrice().multiply(BigDecimal.valueOf(item.getWorkTime())).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // Work time is shown as stored, for example 1.5 becomes "1.5H".
        helper.setText(R.id.hour_work_work_time, item.getWorkTime() + "H");
    }
}
