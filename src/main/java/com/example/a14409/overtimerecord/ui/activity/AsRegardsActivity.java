/*
 * Shows a static about screen. The layout supplies the content and loadViewLayout sets the header
 * title text. A click on the header's back image closes the activity. The BaseActivity hooks
 * bindViews and processLogic are left empty.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;

public class AsRegardsActivity extends BaseActivity {

    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.finish_head)
    ImageView finishHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_as_regards;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadViewLayout() {
        headTitle.setText("关于我们");
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        finishHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
