/*
 * Lets the user pick one subsidy or deduction category from an icon grid, enter an amount and an
 * optional remark, and save the entry. The intent extra priceType chooses which catalogue is
 * shown. A grid click stores the chosen list entry in mPriceTypeBean. The save button validates
 * the input, inserts that entry into the local table and then sends it to the server. Either
 * server outcome updates the stored row's version fields, posts an updateOverTimes event, returns
 * the entry to the caller with RESULT_OK and closes the screen.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.bean.PriceTypeRequest;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.ui.adapter.SubsidyAndDeductionAdapter;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class SubsidyAndDeductionActivity extends BaseActivity {
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Catalogue shown in the grid. Selection and save change its entries in place, so the grid and
     * mPriceTypeBean refer to the same objects.
     */
    private List<PriceTypeBean> list = new ArrayList<>();
    /**
     * Read from the intent. 0 selects subsidies and is also the default when the extra is absent;
     * 1 selects deductions; any other value leaves the grid empty and the titles unchanged.
     */
    private int priceType;
    /**
     * Currently selected catalogue entry. It is null until a grid item is tapped, and save refuses
     * to proceed while it is null.
     */
    private PriceTypeBean mPriceTypeBean;

    @BindView(R.id.finish_head)
    ImageView finishHead;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_remake)
    EditText et_remake;
    @BindView(R.id.btn_save)
    Button btn_save;
    /**
     * Date string from the intent, copied onto the saved entry unchanged; it may be null if the
     * caller did not pass it.
     */
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 将一些简单的动作放到这里
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected void loadViewLayout() {
        priceType = getIntent().getIntExtra("priceType", 0);
        date = getIntent().getStringExtra("date");
        // Cleared first so that running this method again does not append a second copy of the
        // catalogue.
        list.clear();

        if (priceType == 0) {
            headTitle.setText("添加补贴");
            tv_name.setText("补贴金额");
            // Every subsidy entry is created with "0" as its first argument and every deduction
            // entry with "1". Each also gets a normal icon, a selected icon and a display name,
            // and all start unselected.
            list.add(new PriceTypeBean("0", R.drawable.icon_subsidy_yeban_normal, R.drawable.icon_subsidy_yeban_select, "夜班补贴", false));
            list.add(new PriceTypeBean("0", R.drawable.icon_subsidy_canbu_normal, R.drawable.icon_subsidy_canbu_select, "餐补", false));
            list.add(new PriceTypeBean("0", R.drawable.icon_subsidy_jiaotong_normal, R.drawable.icon_subsidy_jiaotong_select, "交通补贴", false));
            list.add(new PriceTypeBean("0", R.drawable.icon_subsidy_quanqing_normal, R.drawable.icon_subsidy_quanqing_select, "全勤奖", false));
            list.add(new PriceTypeBean("0", R.drawable.icon_subsidy_jixiao_normal, R.drawable.icon_subsidy_jixiao_select, "绩效", false));
            list.add(new PriceTypeBean("0", R.drawable.icon_subsidy_gaoein_normal, R.drawable.icon_subsidy_gaoein_select, "高温补贴", false));
            list.add(new PriceTypeBean("0", R.drawable.icon_subsidy_zhufang_normal, R.drawable.icon_subsidy_zhufang_select, "住房补贴", false));
            list.add(new PriceTypeBean("0", R.drawable.icon_subsidy_gangwei_normal, R.drawable.icon_subsidy_gangwei_select, "岗位补贴", false));
            list.add(new PriceTypeBean("0", R.drawable.icon_subsidy_jiangjing_normal, R.drawable.icon_subsidy_jiangjing_select, "奖金", false));
            list.add(new PriceTypeBean("0", R.drawable.icon_subsidy_other_normal, R.drawable.icon_subsidy_other_select, "其它补贴", false));
        } else if (priceType == 1) {
            headTitle.setText("添加扣款");
            tv_name.setText("扣款金额");
            list.add(new PriceTypeBean("1", R.drawable.icon_leave_fangzu_normal, R.drawable.icon_leave_fangzu_select, "房租", false));
            list.add(new PriceTypeBean("1", R.drawable.icon_leave_canfei_normal, R.drawable.icon_leave_canfei_select, "餐费", false));
            list.add(new PriceTypeBean("1", R.drawable.icon_leave_shuidianfei_normal, R.drawable.icon_leave_shuidianfei_select, "水电费", false));
            list.add(new PriceTypeBean("1", R.drawable.icon_leave_fakuan_normal, R.drawable.icon_leave_fakuan_select, "罚款", false));
            list.add(new PriceTypeBean("1", R.drawable.icon_leave_jiekuan_normal, R.drawable.icon_leave_jiekuan_select, "借款", false));
            list.add(new PriceTypeBean("1", R.drawable.icon_leave_shebao_nromal, R.drawable.icon_leave_shebao_select, "社保", false));
            list.add(new PriceTypeBean("1", R.drawable.icon_leave_gongjijing_normal, R.drawable.icon_leave_gongjijing_select, "公积金", false));
            list.add(new PriceTypeBean("1", R.drawable.icon_leave_other_normal, R.drawable.icon_leave_other_select, "其它扣款", false));
        }


        SubsidyAndDeductionAdapter adapter = new SubsidyAndDeductionAdapter();
        adapter.setNewData(list);
        // Five columns: the ten subsidies fill two rows, and the eight deductions fill one full
        // row plus three.
        rv_list.setLayoutManager(new GridLayoutManager(this, 5));
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: the tapped position is marked selected and remembered, every
                // other entry is cleared, and the whole grid is redrawn so the icons switch
                // between normal and selected.
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(i).setSelect(true);
                        mPriceTypeBean = list.get(i);
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setListener() {
        finishHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a category must be chosen, then the amount must be
                // non-empty. Each failure shows its own toast and nothing is saved.
                if (mPriceTypeBean != null) {
                    if (!TextUtils.isEmpty(et_price.getText().toString())) {
                        // When the text ends with a dot, every dot is removed, so "12." is stored
                        // as "12"; text without a trailing dot is stored as typed.
                        if (et_price.getText().toString().endsWith(".")) {
                            mPriceTypeBean.setPrice(et_price.getText().toString().replace(".", ""));
                        } else {
                            mPriceTypeBean.setPrice(et_price.getText().toString());
                        }
                        // An empty remark leaves the entry's existing remark untouched rather than
                        // clearing it.
                        if (!TextUtils.isEmpty(et_remake.getText().toString())) {
                            mPriceTypeBean.setRemark(et_remake.getText().toString());
                        }
                        mPriceTypeBean.setDate(date);
                        // New entries start at version 1 with lastVersion 0; the callbacks below
                        // decide what lastVersion ends up as.
                        mPriceTypeBean.setVersion(1);
                        mPriceTypeBean.setLastVersion(0);

                        btn_save.setEnabled(false);
                        // The row id returned by the insert becomes the request id and is the key
                        // used to re-read the row in both callbacks.
                        Long insert = DB.priceTypeDao().insert(mPriceTypeBean);

                        PriceTypeRequest priceTypeRequest = new PriceTypeRequest();
                        priceTypeRequest.setUserId(UserUtils.getUserId());
                        priceTypeRequest.setId(insert);
                        priceTypeRequest.setName(mPriceTypeBean.getName());
                        priceTypeRequest.setCategory(mPriceTypeBean.getCategory());
                        priceTypeRequest.setPrice(mPriceTypeBean.getPrice());
                        priceTypeRequest.setDate(mPriceTypeBean.getDate());
                        priceTypeRequest.setIcon(mPriceTypeBean.getIcon());
                        priceTypeRequest.setIconIdNormal(mPriceTypeBean.getIconIdNormal());
                        priceTypeRequest.setIconIdSelect(mPriceTypeBean.getIconIdSelect());
                        // The request always carries select false, whatever the selection state of
                        // the entry in the grid.
                        priceTypeRequest.setSelect(false);
                        priceTypeRequest.setRemark(mPriceTypeBean.getRemark());
                        priceTypeRequest.setVersion(mPriceTypeBean.getVersion());
                        priceTypeRequest.setLastVersion(mPriceTypeBean.getLastVersion());
                        NetUtils.savePriceType(priceTypeRequest, new NetUtils.ResponseCallBack() {
                            @Override
                            public void onSucces(Object object) {
                                // On success lastVersion is raised to the version, so the stored
                                // row ends with version 1 and lastVersion 1.
                                PriceTypeBean priceTypeBean = DB.priceTypeDao().selectById(priceTypeRequest.getId());
                                priceTypeBean.setVersion(priceTypeRequest.getVersion());
                                priceTypeBean.setLastVersion(priceTypeRequest.getVersion());
                                DB.priceTypeDao().upDate(priceTypeBean);

                                EventUtils.eventBus.post("updateOverTimes");
                                Intent intent = new Intent();
                                // The result carries the in-memory entry, not the row re-read from
                                // the table.
                                intent.putExtra("priceTypeBean", mPriceTypeBean);
                                setResult(RESULT_OK, intent);
                                finish();
                            }

                            @Override
                            public void onError(String errorMsg) {
                                // On failure lastVersion is written back from the request, so the
                                // row keeps version 1 with lastVersion 0; the screen still reports
                                // success to its caller.
                                PriceTypeBean priceTypeBean = DB.priceTypeDao().selectById(priceTypeRequest.getId());
                                priceTypeBean.setVersion(priceTypeRequest.getVersion());
                                priceTypeBean.setLastVersion(priceTypeRequest.getLastVersion());
                                DB.priceTypeDao().upDate(priceTypeBean);

                                EventUtils.eventBus.post("updateOverTimes");
                                Intent intent = new Intent();
                                intent.putExtra("priceTypeBean", mPriceTypeBean);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });

                    } else {
                        ToastUtils.showShort("金额不能为空");
                    }
                } else {
                    ToastUtils.showShort("请选择类别");
                }
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_subsidy_deduction;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void bindViews() {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
