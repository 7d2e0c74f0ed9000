/*
 * Shows the overtime records whose type and time range come from the launching intent, loaded
 * through DBUtils into a TimeInfoListAdapter. loadViewLayout installs the adapter and registers
 * with the event bus. processLogic then reads the startTime, endTime and type extras, draws the
 * range label and fills the list, and onDestroy unregisters. The header buttons either close the
 * screen or export the records on display together with the range.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.adapter.TimeInfoListAdapter;
import com.example.a14409.overtimerecord.utils.DBUtils;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.ExportImage;
import com.google.common.eventbus.Subscribe;

import java.util.List;

public class RecordListActivity extends BaseActivity {

    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.listview)
    RecyclerView listview;

    /**
     * Epoch milliseconds taken from the intent. Both fall back to the launch moment, so an intent
     * without extras gives a range that starts and ends at the same instant.
     */
    private long startTime = 0;
    private long endTime = 0;
    List<Overtime> overtimes;
    private Constents.OverTime_Type type = Constents.OverTime_Type.WORK;

    @Override
    protected int getContentId() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadViewLayout() {
        EventUtils.eventBus.register(this);
        // Whatever record id and type the adapter reports, the callback only re-queries the
        // database, so the list shows the latest stored state.
        TimeInfoListAdapter adapter = new TimeInfoListAdapter(new TimeInfoListAdapter.OnClickCallBack() {
            @Override
            public void onClick(long overTimeId,int type) {
                loadData();
            }
        });
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener(null);
        // The adapter shows this layout when setNewData receives an empty list.
        adapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Intent it = getIntent();
        startTime = it.getLongExtra("startTime", System.currentTimeMillis());
        endTime = it.getLongExtra("endTime", System.currentTimeMillis());
        // Without a type extra the field keeps its WORK default.
        if(it.hasExtra("type")){
            type = (Constents.OverTime_Type) it.getSerializableExtra("type");
        }
        // loadData returns without querying unless loadViewLayout has already attached the
        // adapter.
        upTimeShow();
        loadData();
    }

    @Subscribe
    public void handleEventMessage(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in loadViewLayout; Guava's EventBus rejects unregistering
        // an object that was never registered.
        EventUtils.eventBus.unregister(this);
    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.the_left,R.id.the_right,R.id.title_back,R.id.list_export})
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }else if (view.getId() == R.id.list_export) {
            if(listview == null){
                return;
            }
            if(listview.getAdapter() == null){
                return;
            }
            // Exports exactly what the adapter holds, which is the list from the last loadData,
            // with the same range used for the query.
            ExportImage.outOvertime(((TimeInfoListAdapter)listview.getAdapter()).getData(),startTime,endTime);
        }
    }


    protected void upTimeShow()
    {
        // Only the month and day of each end are shown, so ranges in different years produce the
        // same label.
        data.setText(DateUtils.l2s(startTime,"MM/dd") + "-" + DateUtils.l2s(endTime,"MM/dd"));
    }

    private void loadData() {
        if(listview == null){
            return;
        }
        if(listview.getAdapter() == null){
            return;
        }
        // The type is matched by the enum constant's name, and the timestamps are passed as they
        // came from the intent.
        overtimes = DBUtils.selectType(type.name(), startTime, endTime);
        // Every loaded record has its type overwritten with WORK's name before display, whatever
        // type was queried.
        for (Overtime time:overtimes){
            time.setType(Constents.OverTime_Type.WORK.name());
        }
        ((TimeInfoListAdapter) listview.getAdapter()).setNewData(overtimes);
    }


}
