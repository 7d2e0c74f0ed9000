/*
 * Creates, edits or deletes one plan type. The "bean" extra, when present, selects edit mode.
 * Whether edit_del is visible serves as the create-or-edit flag when saving. A save writes the
 * local database first, then sends a versioned request to the server. Either server outcome runs
 * saveLocalData, which updates the local row, returns RESULT_OK, closes the screen and posts
 * PlanTypeEvent. A delete removes the local row whatever the server answers. On a server error it
 * also adds the server ID to the "planType" list kept by UploadManager.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.bean.PlanTypeRequest;
import com.example.a14409.overtimerecord.bean.SuccessResult;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.event.AllEvent;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.ui.adapter.PlanTypeColorAdapter;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.UploadManager;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.xuexiang.xui.widget.toast.XToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlanTypeEditActivity extends BaseActivity {

    @BindView(R.id.edit_del)
    View edit_del;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.edit_list)
    RecyclerView edit_list;
    /**
     * Provides the color choices and holds the selected color, which is read when saving.
     */
    PlanTypeColorAdapter planTypeColorAdapter=new PlanTypeColorAdapter();
    /**
     * Set in processLogic, either from the intent or as a new PlanType. It stays null only when
     * there is no intent, which the null checks in onClick guard against.
     */
    private PlanType planType;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to canceled, so the caller does not reload if the user leaves without saving or
        // deleting.
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void bindViews() {
        edit_list.setAdapter(planTypeColorAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if(intent==null){
            return;
        }
        if(intent.hasExtra("bean")) {
            planType = intent.getParcelableExtra("bean");
        }
        if(planType!=null){
            edit_del.setVisibility(View.VISIBLE);
            // Preselects the stored color. The old name goes into the hint, not the text, so the
            // name stays unchanged unless the user types.
            planTypeColorAdapter.setSelectColor(planType.getBgColor());
            input.setHint(planType.getName());
            Log.i("smtest","plan_type="+planType.toString());
        }else {
            edit_del.setVisibility(View.GONE);
            // edit_del is hidden in create mode. onClick's save branch relies on that GONE state
            // to insert rather than update.
            planType=new PlanType();
        }
    }

    @Override
    protected void setListener() {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole text into the name after each change. Clearing the field leaves
                // an empty name, and save then refuses it.
                planType.setName(s.toString());
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_plan_type_edit;
    }

    @OnClick({R.id.finish, R.id.edit_del, R.id.edit_save})
    public void onClick(View v) {
        if(v.getId()==R.id.finish){
            onBackPressed();
        }else if(v.getId()==R.id.edit_del){
            if(planType==null){
                return;
            }
            NetUtils.deletePlanType(planType.getPlanType_ID(), new NetUtils.ResponseCallBack() {
                @Override
                public void onSucces(Object obj) {
                    SuccessResult responseBody = (SuccessResult) obj;
                    if(responseBody!=null){
                        int code = responseBody.getCode();
                    }
                    // The local row is deleted on success even if the response body is null. The
                    // screen closes with RESULT_OK and listeners are told to refresh.
                    DB.planDao().delType(planType);
                    setResult(RESULT_OK);
                    onBackPressed();
                    AllEvent.PlanTypeEvent.post("");
                }

                @Override
                public void onError(String msg) {
                    // On a server failure the local delete, the result and the refresh still
                    // happen, so the user sees the type gone either way.
                    DB.planDao().delType(planType);
                    setResult(RESULT_OK);
                    onBackPressed();
                    AllEvent.PlanTypeEvent.post("");
                    // Only a type that has a server ID is queued. The saved list is read, the ID
                    // is appended, and the list is written back. Duplicates are not checked.
                    if(!TextUtils.isEmpty(planType.getPlanType_ID())) {
                        List<String> list = new ArrayList<>();
                        List<String> stringList = UploadManager.getStringList(MyApplication.getAppContext(), "planType");
                        if (stringList != null && stringList.size() > 0) {
                            list.addAll(stringList);
                        }
                        list.add(planType.getPlanType_ID());
                        UploadManager.getInstance().saveStringList(MyApplication.getAppContext(), "planType", list);
                    }
                }
            });


        }else if(v.getId()==R.id.edit_save){
            if(planType==null){
                return;
            }
            if(TextUtils.isEmpty(planType.getName())){
                XToast.info(this, "请输入名称").show();
                return;
            }
            // Text color is always white. The creation date is stored as day only here, and
            // saveLocalData later overwrites it with the request's minute-precision time if the
            // row is found.
            planType.setColor(Color.WHITE);
            planType.setBgColor(planTypeColorAdapter.getSelectColor());
            planType.setCreateTime(DateUtils.dateToString(new Date(),"yyyy-MM-dd"));
            planType.setCanDel(true);
            long id;
            // A hidden delete button means create mode. In that mode the id returned by insertType
            // becomes the local key, and in edit mode the existing id is kept.
            if(edit_del.getVisibility()==View.GONE){
                id = DB.planDao().insertType(planType);
            }else {
                id=planType.getId();
                DB.planDao().upDateType(planType);
            }
            PlanTypeRequest planTypeRequest=new PlanTypeRequest();
            planTypeRequest.setUserId(UserUtils.getUserId());
            // A type with a server ID sends its stored lastVersion and version+1; for example,
            // version 3 sends version 4 with lastVersion unchanged. A type with no server ID
            // starts at lastVersion 0 and version 1.
            if(!TextUtils.isEmpty(planType.getPlanType_ID())){
                planTypeRequest.setPlanType_ID(planType.getPlanType_ID());
                planTypeRequest.setLastVersion(planType.getLastVersion());
                planTypeRequest.setVersion(planType.getVersion()+1);
            }else {
                planTypeRequest.setLastVersion(0);
                planTypeRequest.setVersion(1);
            }
            // The local long id is cast to int. saveLocalData uses it to reload the row.
            planTypeRequest.setId((int) id);
            planTypeRequest.setCanDel(true);
            planTypeRequest.setBgColor(planTypeColorAdapter.getSelectColor());
            planTypeRequest.setColor(Color.WHITE);
            planTypeRequest.setCreateTime(DateUtils.currentTime("yyyy-MM-dd HH:mm"));
            planTypeRequest.setName(planType.getName());
            planTypeRequest.setRemark("");
            // Both callbacks go to saveLocalData, which closes the screen. Only the version
            // handling differs between the two outcomes.
            NetUtils.savePlanType(planTypeRequest, new NetUtils.ResponseCallBack() {
                @Override
                public void onSucces(Object obj) {
                    saveLocalData(true,planTypeRequest);

                }

                @Override
                public void onError(String msg) {
                    saveLocalData(false,planTypeRequest);
                }
            });


        }
    }

    /**
     * Reloads the row by the request's local id and copies the request's fields onto it. On upload
     * success lastVersion is set equal to version, for example 4 and 4. On failure lastVersion
     * keeps the request's old value, for example 3 against version 4. Closing and the refresh
     * event happen even if no row is found.
     */
    private void saveLocalData(boolean isUpload,PlanTypeRequest planTypeRequest) {
        PlanType type = DB.planDao().type(planTypeRequest.getId());
        if(type!=null){
            type.setName(planTypeRequest.getName());
            type.setBgColor(planTypeRequest.getBgColor());
            type.setColor(planTypeRequest.getColor());
            type.setCanDel(planTypeRequest.isCanDel());
            type.setPlanType_ID(planTypeRequest.getPlanType_ID());
            type.setRemark(planTypeRequest.getRemark());
            type.setCreateTime(planTypeRequest.getCreateTime());
            if(isUpload){
                type.setLastVersion(planTypeRequest.getVersion());
                type.setVersion(planTypeRequest.getVersion());
            }else {
                type.setLastVersion(planTypeRequest.getLastVersion());
                type.setVersion(planTypeRequest.getVersion());
            }
            DB.planDao().upDateType(type);
        }
        setResult(RESULT_OK);
        onBackPressed();
        AllEvent.PlanTypeEvent.post("");
    }
}
