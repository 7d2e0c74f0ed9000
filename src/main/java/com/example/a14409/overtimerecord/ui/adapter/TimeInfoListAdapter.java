/*
 * Shows overtime and leave records in a list. convert fills each row: leave rows show leave hours,
 * minutes and remark; all other rows show overtime hours, minutes and remark. The callback
 * constructor adds tap handling: a tap opens the add-overtime page for the record's day through
 * ServiceUtils and then passes the record id and type to the callback. The no-argument constructor
 * adds no tap handling. isLeave and toDate are shared by the row display and the tap path.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.Utils;

import java.util.ArrayList;
import java.util.Date;

/**
 * desc: 加班/请假记录列表，显示日期、时长和备注
 * LEAVE rows show the leave fields, all others the overtime fields. Built with a callback, a tap
 * on a row opens that day's record for editing and then reports the record id and its type
 * (ServiceUtils.TYPE_OVERTIME or TYPE_LEAVE).
 */
public class TimeInfoListAdapter extends BaseQuickAdapter<Overtime, BaseViewHolder> {

    public TimeInfoListAdapter() {
        // Starting with an empty, non-null list lets getData() be indexed safely before any data
        // is set.
        super(R.layout.item_time_info_list, new ArrayList<>());
    }

    public TimeInfoListAdapter(final OnClickCallBack onClickCallBack) {
        this();
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, so the list must not change between
                // the layout pass and the tap.
                Overtime overtime = getData().get(position);
                int type = isLeave(overtime) ? ServiceUtils.TYPE_LEAVE : ServiceUtils.TYPE_OVERTIME;
                Activity activity = ActivityUtils.getActivityByContext(view.getContext());
                // If the view's context does not resolve to an Activity, the page is not opened,
                // but the callback below still runs.
                if (activity != null) {
                    ServiceUtils.getInstance().startAddOverTimeActivity(activity, Utils.getShowDate(toDate(overtime)), type, ServiceUtils.FROMPAGE_TIME);
                }
                if (onClickCallBack != null) {
                    // A record with no id yet is reported as 0, so callers cannot tell it apart
                    // from a stored id of 0.
                    long id = overtime.getOvertimeId() == null ? 0L : overtime.getOvertimeId();
                    onClickCallBack.onClick(id, type);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, Overtime item) {
        // An empty date shows an empty label rather than today's date, which toDate would
        // otherwise supply.
        helper.setText(R.id.tv_time_info_date, TextUtils.isEmpty(item.getDate()) ? "" : Utils.getShowDate(toDate(item)));
        if (isLeave(item)) {
            // For example, leave hour 2 and leave minute 30 give "请假 2小时30分钟".
            helper.setText(R.id.tv_time_info_length, "请假 " + item.getLeaveHour() + "小时" + item.getLeaveMinute() + "分钟");
            helper.setText(R.id.tv_time_info_remark, TextUtils.isEmpty(item.getLeaveRemake()) ? "" : item.getLeaveRemake());
        } else {
            helper.setText(R.id.tv_time_info_length, "加班 " + item.getHour() + "小时" + item.getMinute() + "分钟");
            helper.setText(R.id.tv_time_info_remark, TextUtils.isEmpty(item.getRemake()) ? "" : item.getRemake());
        }
    }

    private static boolean isLeave(Overtime overtime) {
        // The comparison is made on the enum name, so a null or unknown type is not LEAVE and the
        // record is shown as overtime.
        return Constents.OverTime_Type.LEAVE.name().equals(overtime.getType());
    }

    private static Date toDate(Overtime overtime) {
        if (TextUtils.isEmpty(overtime.getDate())) {
            // The current time is used only on the tap path, since convert checks for an empty
            // date before calling this.
            return new Date();
        }
        // Local records keep the day as a millisecond string, server ones as yyyy-MM-dd.
        return new Date(DateUtils.getLongDate(overtime.getDate(), "yyyy-MM-dd"));
    }

    public interface OnClickCallBack {
        void onClick(long overTimeId, int type);
    }
}
