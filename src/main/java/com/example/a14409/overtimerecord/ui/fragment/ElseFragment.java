/*
 * Shows how many overtime records fall into each of five shift classes (day, morning, middle,
 * evening, rest) for the time span published through
 * StatisticsAllViewFragment.TIME_SPACE_LIVE_DATA. onViewCreated subscribes to that LiveData,
 * caches each span in mTimeSpace and hands it to loadData. loadData asks NetUtils for the overtime
 * list and counts it by class name, or falls back to local DAO queries when the list is empty or
 * the request fails. setData writes the five counts into TextViews that ButterKnife binds in
 * onCreateView and clears in onDestroyView. onResume reloads the cached span.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.TimeSpace;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.OvertimeSql;

import java.util.ArrayList;
import java.util.List;

public class ElseFragment extends Fragment {
    /**
     * Bound by ButterKnife in onCreateView and set back to null by unbind in onDestroyView, so
     * these are null whenever no view exists.
     */
    @BindView(R.id.day_shift)
    TextView day_shift;
    @BindView(R.id.morning_shift)
    TextView morning_shift;
    @BindView(R.id.middle_shift)
    TextView middle_shift;
    @BindView(R.id.night_shift)
    TextView night_shift;
    @BindView(R.id.reset_day)
    TextView reset_day;

    /**
     * Returned by ButterKnife.bind and kept only so onDestroyView can release the five view
     * fields.
     */
    Unbinder unbinder;
    /**
     * Last span received from the LiveData; it stays null until the first emission, and loadData
     * returns at once on null, so an early onResume does nothing.
     */
    TimeSpace mTimeSpace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.else_fragment,container,false);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is tied to this fragment's view lifecycle. Every new time span is stored, so
        // onResume can reload it, and is then loaded at once.
        StatisticsAllViewFragment.TIME_SPACE_LIVE_DATA.observe(getViewLifecycleOwner(), new Observer<TimeSpace>() {
            @Override
            public void onChanged(TimeSpace timeSpace) {
                mTimeSpace = timeSpace;
                loadData(timeSpace);
            }
        });

    }

    /**
     * Results arrive through the callback, so setData may run after the view is gone; setData's
     * null check covers that case.
     */
    public void loadData(final TimeSpace timeSpace) {
        if (timeSpace == null) {
            return;
        }
        NetUtils.getOverTimeList("", timeSpace.startTime, timeSpace.endTime, new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object obj) {
                // The callback hands an Object, which is cast here on the assumption that the
                // network call yields a list of Overtime.
                final List<Overtime> overtimes = (List<Overtime>) obj;
                if (overtimes != null && overtimes.size() > 0) {
                    List<Overtime> day_shift = new ArrayList<>();
                    List<Overtime> morning_shift1 = new ArrayList<>();
                    List<Overtime> middle_shift1 = new ArrayList<>();
                    List<Overtime> night_shift1 = new ArrayList<>();
                    List<Overtime> reset_day1 = new ArrayList<>();
                    for (int i = 0; i < overtimes.size(); i++) {
                           // Records whose hour plus minute is negative are not counted, e.g. hour
                           // 0 and minute -30 give -30 and are skipped, while hour 2 and minute
                           // -30 give -28 and are skipped as well; only a sum of zero or more is
                           // counted.
                           if((overtimes.get(i).getHour()+overtimes.get(i).getMinute())<0){
                                continue;
                           }
                        // Classes are compared with the enum constant names, so a record whose
                        // class matches none of the five names is not counted anywhere.
                        if (overtimes.get(i).getClasses().equals(Constents.ChoiceClass.DAY_SHIFT.name())) {//白班
                            day_shift.add(overtimes.get(i));
                        } else if (overtimes.get(i).getClasses().equals(Constents.ChoiceClass.MORNING_SHIFT.name())) {//早班
                            morning_shift1.add(overtimes.get(i));
                        } else if (overtimes.get(i).getClasses().equals(Constents.ChoiceClass.MIDDLE_SHIFT.name())) {//中班
                            middle_shift1.add(overtimes.get(i));
                        } else if (overtimes.get(i).getClasses().equals(Constents.ChoiceClass.EVENING_SHIFT.name())) {//晚班
                            night_shift1.add(overtimes.get(i));
                        } else if (overtimes.get(i).getClasses().equals(Constents.ChoiceClass.REST.name())) {//休息日
                            reset_day1.add(overtimes.get(i));
                        }

                    }
                    // Each count is simply the size of its bucket, e.g. three DAY_SHIFT records
                    // show as "3天".
                    setData(day_shift.size(), morning_shift1.size(), middle_shift1.size(), night_shift1.size(), reset_day1.size());
                }else{
                    // A null or empty network result falls back to the local database: each class
                    // is queried over the same start and end time, and
                    // OvertimeSql.filterOverTimeCountByTime turns the rows into a count.
                    long day_shiftSize = OvertimeSql.filterOverTimeCountByTime(DB.overtimeDao().selectFromClasses(Constents.ChoiceClass.DAY_SHIFT.name(), timeSpace.startTime, timeSpace.endTime));
                    long morning_shiftSize = OvertimeSql.filterOverTimeCountByTime(DB.overtimeDao().selectFromClasses(Constents.ChoiceClass.MORNING_SHIFT.name(), timeSpace.startTime, timeSpace.endTime));
                    long middle_shiftSize = OvertimeSql.filterOverTimeCountByTime(DB.overtimeDao().selectFromClasses(Constents.ChoiceClass.MIDDLE_SHIFT.name(), timeSpace.startTime, timeSpace.endTime));
                    long evening_shiftSize = OvertimeSql.filterOverTimeCountByTime(DB.overtimeDao().selectFromClasses(Constents.ChoiceClass.EVENING_SHIFT.name(), timeSpace.startTime, timeSpace.endTime));
                    long restSize = OvertimeSql.filterOverTimeCountByTime(DB.overtimeDao().selectFromClasses(Constents.ChoiceClass.REST.name(), timeSpace.startTime, timeSpace.endTime));
                    setData(day_shiftSize, morning_shiftSize, middle_shiftSize, evening_shiftSize, restSize);
                }
            }

            @Override
            public void onError(String msg) {
                // A failed request takes the same local-database path as an empty result, so the
                // labels are still filled when offline.
                long day_shiftSize = OvertimeSql.filterOverTimeCountByTime(DB.overtimeDao().selectFromClasses(Constents.ChoiceClass.DAY_SHIFT.name(), timeSpace.startTime, timeSpace.endTime));
                long morning_shiftSize = OvertimeSql.filterOverTimeCountByTime(DB.overtimeDao().selectFromClasses(Constents.ChoiceClass.MORNING_SHIFT.name(), timeSpace.startTime, timeSpace.endTime));
                long middle_shiftSize = OvertimeSql.filterOverTimeCountByTime(DB.overtimeDao().selectFromClasses(Constents.ChoiceClass.MIDDLE_SHIFT.name(), timeSpace.startTime, timeSpace.endTime));
                long evening_shiftSize = OvertimeSql.filterOverTimeCountByTime(DB.overtimeDao().selectFromClasses(Constents.ChoiceClass.EVENING_SHIFT.name(), timeSpace.startTime, timeSpace.endTime));
                long restSize = OvertimeSql.filterOverTimeCountByTime(DB.overtimeDao().selectFromClasses(Constents.ChoiceClass.REST.name(), timeSpace.startTime, timeSpace.endTime));
                setData(day_shiftSize, morning_shiftSize, middle_shiftSize, evening_shiftSize, restSize);
            }
        });

    }

    /**
     * Each count is formatted with "%d天", e.g. 5 becomes "5天". The early return stops writes after
     * onDestroyView, because unbind nulls all five fields together, so checking day_shift alone is
     * enough.
     */
    private void setData(long day_shiftSize, long morning_shiftSize, long middle_shiftSize, long evening_shiftSize, long restSize) {
        if(day_shift==null){
            return;
        }
        day_shift.setText(String.format("%d天",day_shiftSize));
        morning_shift.setText(String.format("%d天",morning_shiftSize));
        middle_shift.setText(String.format("%d天",middle_shiftSize));
        night_shift.setText(String.format("%d天",evening_shiftSize));
        reset_day.setText(String.format("%d天",restSize));
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound TextViews; calling unbind a second time throws IllegalStateException.
        unbinder.unbind();
    }

    protected void bindViews() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the counts with the span cached by the observer each time the fragment comes
        // back to the foreground.
        loadData(mTimeSpace);
    }
}
