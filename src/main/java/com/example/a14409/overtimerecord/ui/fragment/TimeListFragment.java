/*
 * Lists overtime or leave records for a chosen time span in a RecyclerView. The host passes a
 * shared LiveData of spans through setTimeLive, which must happen before onViewCreated or no
 * observer is attached. Each span, and each later "updateOverTimes" event-bus message, runs
 * loadData. loadData asks the server for the span's records, keeps those matching the fragment's
 * "type" argument, sorts them and hands them to setData. When the reply is empty or fails, it
 * falls back to the local database. setData narrows the rows once more to work or leave entries
 * and replaces the adapter's data.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.TimeSpace;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.adapter.TimeInfoListAdapter;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class TimeListFragment extends Fragment {
    @BindView(R.id.time_list_recycler)
    RecyclerView time_list_recycler;
    Unbinder unbinder;
    /**
     * Span source supplied by the host through setTimeLive; while it is null the list is never
     * loaded.
     */
    MutableLiveData<TimeSpace> mTimeSpace;
    /**
     * Set in loadData from the arguments; setData reads it, so it only has a value once a load has
     * started.
     */
    Constents.OverTime_Type overTimeType;
    /**
     * Last span received, kept so an event-bus reload can query the same period again.
     */
    TimeSpace mTime;

    public TimeListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events keep arriving while the view is
        // gone; the null-recycler checks in loadData's callbacks cover that gap.
        EventUtils.eventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // The adapter starts empty and is filled later through setNewData in setData; item clicks
        // do nothing.
        time_list_recycler.setAdapter(new TimeInfoListAdapter(new TimeInfoListAdapter.OnClickCallBack() {
            @Override
            public void onClick(long time, int code) {
            }
        }));
        if (mTimeSpace != null) {
            // The view is the lifecycle owner, so the observer goes with onDestroyView. Network
            // replies after that are dropped by the null-recycler checks in the callbacks.
            mTimeSpace.observe(getViewLifecycleOwner(), new Observer<TimeSpace>() {
                @Override
                public void onChanged(TimeSpace eventBean) {
                    mTime = eventBean;
                    loadData(eventBean);
                }
            });
        }

    }

    private void loadData(TimeSpace eventBean) {
        // Needs a non-null arguments Bundle; a missing "type" entry defaults to WORK.
        overTimeType = Constents.OverTime_Type.getInstance(getArguments().getString("type", Constents.OverTime_Type.WORK.name()));
        // The query passes an empty first argument plus the span's start and end times.
        NetUtils.getOverTimeList("", eventBean.startTime, eventBean.endTime, new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object data) {
                if (time_list_recycler == null) return;
                List<Overtime> list = (List<Overtime>) data;
                if (list != null && list.size() > 0) {
                    List<Overtime> overtimes = new ArrayList<>();
                    for (Overtime overtime : list) {
                        // Keeps rows of this fragment's type plus those typed ALL or EMPTY, so a
                        // WORK list also passes ALL and EMPTY rows on to setData, where
                        // ServiceUtils decides again.
                        if (overtime.getType().equals(overTimeType.name()) || overtime.getType().equals(Constents.OverTime_Type.ALL.name()) || overtime.getType().equals(Constents.OverTime_Type.EMPTY.name())) {
                            overtimes.add(overtime);
                        }
                    }
                    // Sorts later dates first, by the day (epoch ms, as NetUtils hands the rows on,
                    // or "yyyy-MM-dd") and, for ties, the full "yyyy-MM-dd HH:mm:ss" time string.
                    Collections.sort(overtimes, new Comparator<Overtime>() {
                        @Override
                        public int compare(Overtime o1, Overtime o2) {
                            // A later day returns -1 and sorts first; two rows on the same day
                            // fall through to the full timestamp, so an evening entry comes before
                            // a morning one.
                            long d1 = DateUtils.getLongDate(o1.getDate(), "yyyy-MM-dd");
                            long d2 = DateUtils.getLongDate(o2.getDate(), "yyyy-MM-dd");
                            if (d1 != d2) {
                                return d1 > d2 ? -1 : 1;
                            }
                            long t1 = DateUtils.stringToDate(o1.getTime(),"yyyy-MM-dd HH:mm:ss").getTime();
                            long t2 = DateUtils.stringToDate(o2.getTime(),"yyyy-MM-dd HH:mm:ss").getTime();
                            if (t1 == t2) {
                                return 0;
                            }
                            return t1 > t2 ? -1 : 1;
                        }
                    });
                    setData(overtimes);

                } else {
                    // An empty or null server list is treated like a failure: rows come straight
                    // from the database for the same span, with no type pre-filter and no sorting
                    // here.
                    setData(DB.overtimeDao().selectByTime(eventBean.startTime, eventBean.endTime));
                }
            }

            @Override
            public void onError(String error) {
                if (time_list_recycler == null) return;
                // A failed request shows the locally stored rows for the same span instead.
                setData(DB.overtimeDao().selectByTime(eventBean.startTime, eventBean.endTime));
            }
        });
    }

    /**
     * Changes the passed Overtime objects in place while filtering, so their type and leave fields
     * change for anyone else holding them; an overTimeType other than WORK or LEAVE leaves the
     * list empty.
     */
    private void setData(List<Overtime> listOverTime) {
        Log.i("snmitest", "listOverTimeall" + listOverTime.toString());
        List<Overtime> datas = new ArrayList<>();
        // WORK keeps the rows ServiceUtils.isWorkType accepts and relabels each one WORK, whatever
        // type it arrived with.
        if (overTimeType.equals(Constents.OverTime_Type.WORK)) {
            for (int i = 0; i < listOverTime.size(); i++) {
                Overtime overtime = listOverTime.get(i);
                if (ServiceUtils.isWorkType(overtime)) {
                    overtime.setType(Constents.OverTime_Type.WORK.name());
                    datas.add(overtime);
                }
            }
        } else if (overTimeType.equals(Constents.OverTime_Type.LEAVE)) {
            for (int i = 0; i < listOverTime.size(); i++) {
                Overtime overtime = listOverTime.get(i);
                Log.i("snmitest", "overtime1overtime1=" + overtime.toString());
                if (ServiceUtils.isLeaveType(overtime)) {
                    // Rows already typed LEAVE with zero leave hours plus minutes get their
                    // general hour, minute, location, remake and hourly money copied into the
                    // leave-prefixed fields; the second condition holds whenever hour plus minute
                    // is non-negative. Other accepted rows are only relabelled LEAVE.
                    if (overtime.getType().equals(Constents.OverTime_Type.LEAVE.name())) {
                        if (overtime.getLeaveHour() + overtime.getLeaveMinute() == 0 && overtime.getHour() + overtime.getMinute() >= 0) {
                            overtime.setLeaveLocation(overtime.getLocation());
                            overtime.setLeaveRemake(overtime.getRemake());
                            overtime.setLeaveHour(overtime.getHour());
                            overtime.setLeaveMinute(overtime.getMinute());
                            overtime.setLeaveHourMoney(overtime.getHourMoney());
                        }

                    } else {
                        overtime.setType(Constents.OverTime_Type.LEAVE.name());
                    }
                    Log.i("snmitest", "overtime1overtime1=222" + overtime.toString());
                    datas.add(overtime);

                }
            }
        }
        // Relies on the adapter set in onViewCreated; both callers have already checked that the
        // recycler is still bound.
        TimeInfoListAdapter adapter = (TimeInfoListAdapter) time_list_recycler.getAdapter();
        adapter.setNewData(datas);
        for (int i = 0; i < datas.size(); i++) {
            Log.i("snmitest", "listOverTime" + overTimeType + datas.toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder only exists once onViewCreated has run; unbinding nulls time_list_recycler,
        // which the network callbacks test.
        if (unbinder != null) unbinder.unbind();
    }

    public void setTimeLive(MutableLiveData<TimeSpace> listOverTimeLive) {
        // Must be called before the view is created; a span source set later is not observed until
        // the view is recreated.
        this.mTimeSpace = listOverTimeLive;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.eventBus.unregister(this);
    }

    @Subscribe
    public void handleEventMessage(String message) {
        // Before the first span arrives there is no period to reload.
        if (message.equals("updateOverTimes") && mTime != null) {
            loadData(mTime);
        }
    }
}
