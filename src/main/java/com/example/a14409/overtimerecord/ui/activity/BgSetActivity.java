/*
 * Lets the user pick a header background from a three-column grid of thumbnails. loadViewLayout
 * fills two parallel URL lists and shows the thumbnail list through BgSetAdapter. On a tap it
 * stores both the full and the thumbnail URL for that position in SharedPreferences, reports the
 * event, posts "finishSetting" on the shared event bus and closes. The activity keeps no other
 * state, so other screens only see the change through the stored keys or that message.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.ui.adapter.BgSetAdapter;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.ToastUtil;
import com.snmi.baselibrary.utils.ApiUtils;

import java.util.ArrayList;
import java.util.List;

public class BgSetActivity extends BaseActivity {

    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.finish_head)
    ImageView finishHead;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Thumbnail URLs shown in the grid. Index i must match index i of listBG, because a tap uses
     * one position to read both lists.
     */
    private List<String> listSmallBg = new ArrayList<>();
    /**
     * Full-size background URLs, in the same order and of the same length (16) as listSmallBg.
     * They are never displayed here, only saved when one is selected.
     */
    private List<String> listBG = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_bg_set;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadViewLayout() {
        headTitle.setText("精选主题");

        // Entries are appended to the fields, so each call of this method adds another 16 to each
        // list.
        listSmallBg.add("http://assets.example/ba220ce3-f0de-4ec4-8720-a26ba31933bc.png");
        listSmallBg.add("http://assets.example/bbe1c8ed-13b3-4057-8eac-405a1ff95ce9.png");
        listSmallBg.add("http://assets.example/cb407e61-baea-4e36-b19a-a9c010a8fdd9.png");
        listSmallBg.add("http://assets.example/b2884927-1093-40ae-b882-94af878ce7d6.png");
        listSmallBg.add("http://assets.example/6a2a3b49-bb4e-4c3b-8da7-dedaf9d589a8.png");
        listSmallBg.add("http://assets.example/740cb96c-6c74-4979-bc19-6ce57d7e79cb.png");
        listSmallBg.add("http://assets.example/7987be0d-9ae5-4b5c-b706-53a59df17d50.png");
        listSmallBg.add("http://assets.example/ac31c64f-48d1-49a0-95d5-426ca856168e.png");
        listSmallBg.add("http://assets.example/f77254bb-0820-4240-97e2-d1b47e91aa66.png");
        listSmallBg.add("http://assets.example/9109d406-451c-4d64-bb00-96f1abccd6ff.png");
        listSmallBg.add("http://assets.example/3d66d30f-8499-405a-bd6e-c35780b3299e.png");
        listSmallBg.add("http://assets.example/d5f3103b-c61f-43fc-a276-071c2c5e00b1.png");
        listSmallBg.add("http://assets.example/b02a0021-f347-437b-939c-d0d66dd7f0c3.png");
        listSmallBg.add("http://assets.example/cfdb6df1-aeb7-40c5-a77b-86e52bbc4a9a.png");
        listSmallBg.add("http://assets.example/43fb6fbf-2754-40d1-975f-bd8d1063d257.png");
        listSmallBg.add("http://assets.example/4c4becaf-cdf1-43fe-80b0-62093b6c8ff2.png");

        // The first full-size entry repeats the first thumbnail URL and the others differ. Only
        // position ties a thumbnail to its background, not URL equality.
        listBG.add("http://assets.example/ba220ce3-f0de-4ec4-8720-a26ba31933bc.png");
        listBG.add("http://assets.example/6672ff4c-efff-470c-bb90-9cee6a753a13.png");
        listBG.add("http://assets.example/d76933f3-9ae1-4b4c-8513-951b51ec8bae.png");
        listBG.add("http://assets.example/3c23c70e-ea72-49e0-a6d1-b76ec864c9e6.png");
        listBG.add("http://assets.example/a1ba51eb-fcf1-4393-b4f9-3e5943bde563.png");
        listBG.add("http://assets.example/f0f49288-3110-4151-9686-360c91571cf0.png");
        listBG.add("http://assets.example/9081dcdb-c44f-4338-9ff8-c81dc31c8fa6.png");
        listBG.add("http://assets.example/04071c80-e657-4f38-b461-f060785c72a2.png");
        listBG.add("http://assets.example/351be27a-f9fc-4169-bec1-0bc2131a6bc6.png");
        listBG.add("http://assets.example/6762c5ef-a41c-4a6e-a1a0-439f49345446.png");
        listBG.add("http://assets.example/90d1268a-00b9-48d9-9ec1-0fc7ea47618b.png");
        listBG.add("http://assets.example/c56d2b43-3a44-4b52-8c9a-1c4e7872404d.png");
        listBG.add("http://assets.example/76366f02-03e5-418c-be2d-288e97af995c.png");
        listBG.add("http://assets.example/286272e5-9fc1-4a75-9612-550b683b4d06.png");
        listBG.add("http://assets.example/a41deacc-a1af-4cae-a06a-a4014908e0fd.png");
        listBG.add("http://assets.example/2a5d83c5-f622-414e-a79b-43451d37aca5.png");

        BgSetAdapter adapter = new BgSetAdapter();
        // The adapter gets listSmallBg itself, so its positions line up with listBG in the click
        // handler.
        adapter.setNewData(listSmallBg);
        // With three columns, the 16 thumbnails fill five full rows, and a sixth row holds a
        // single item.
        rv_list.setLayoutManager(new GridLayoutManager(this,3));
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Both keys are written from the same position. For example, a tap on position 2
                // stores the third entry of each list.
                SPStaticUtils.put("bgTopUrl",listBG.get(position));
                SPStaticUtils.put("bgTopSmalUrl",listSmallBg.get(position));
                ToastUtil.showToast(BgSetActivity.this,"设置成功");
                ApiUtils.report("bg_set_success");
                // Posting only after both puts means that a subscriber which reads the keys while
                // handling the message gets the new values.
                EventUtils.eventBus.post("finishSetting");
                finish();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        // The back arrow closes without saving, so the stored background keys keep their previous
        // values.
        finishHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
