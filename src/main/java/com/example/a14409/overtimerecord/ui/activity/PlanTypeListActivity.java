/*
 * Shows the plan types in a list and opens the edit screen for a new one. loadData asks the server
 * for the list. On success it shows the local default types followed by the server's types. If the
 * server returns an empty or null list, only the defaults are shown. On an error, all locally
 * stored types are shown. The list reloads at start, on each PlanTypeEvent, and when the edit
 * screen returns RESULT_OK. A save that succeeds triggers both of those, so loadData runs twice.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.event.AllEvent;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.ui.adapter.PlanTypeAdapter;
import com.google.common.eventbus.Subscribe;
import com.xuexiang.xui.widget.toast.XToast;

import java.util.ArrayList;
import java.util.List;

public class PlanTypeListActivity extends BaseActivity {

    @BindView(R.id.listview)
    RecyclerView listview;
    PlanTypeAdapter planTypeAdapter=new PlanTypeAdapter();

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void bindViews() {
        // Registers on the event bus so that edits made elsewhere refresh this list. onDestroy
        // unregisters it.
        AllEvent.PlanTypeEvent.register(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        loadData();
    }

    @Subscribe
    public void onEvent(String s){
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AllEvent.PlanTypeEvent.unregister(this);
    }

    @Override
    protected void setListener() {
        listview.setAdapter(planTypeAdapter);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_plan_type_list;
    }

    @OnClick({R.id.finish, R.id.title_right})
    public void onClick(View v) {
        if(v.getId()==R.id.finish){
            onBackPressed();
        } else if(v.getId()==R.id.title_right){
            // The count includes the default types. With 10 items, size > 9 blocks adding, while 9
            // items still allow the edit screen to open.
            if(planTypeAdapter.getData().size()>9){
                XToast.info(this, "最多存在10个标签").show();
                return;
            }
            Intent intent=new Intent(PlanTypeListActivity.this, PlanTypeEditActivity.class);
            // Request code 100 is the one matched in onActivityResult. No "bean" extra is sent, so
            // the edit screen opens in create mode.
            startActivityForResult(intent,100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==100&&resultCode==RESULT_OK){
            loadData();
        }
    }

    private void loadData() {
        NetUtils.getPlanTypeList("", new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object obj) {
                List<PlanType> list = new ArrayList<>();
                List<PlanType> list1 = (List<PlanType>) obj;
                // Defaults are read again from the database on every load. The server list is
                // appended after them, not merged.
                if(list1!=null&&list1.size()>0) {
                    list.addAll(DB.planDao().typesDefault());
                    list.addAll(list1);
                    planTypeAdapter.setNewData(list);
                }else{
                    List<PlanType> typesDefault = new ArrayList<>();
                    typesDefault.addAll(DB.planDao().typesDefault());
                    planTypeAdapter.setNewData(typesDefault);
                }
            }

            @Override
            public void onError(String msg) {
                // Falls back to every locally stored type, so the list still shows data when
                // offline.
                planTypeAdapter.setNewData(DB.planDao().types());
            }
        });
    }
}
