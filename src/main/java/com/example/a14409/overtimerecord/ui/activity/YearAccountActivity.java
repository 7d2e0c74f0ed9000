package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.ui.view.ScrollGroup;

public class YearAccountActivity extends BaseActivity {


    @BindView(R.id.finish_head)
    ImageView finishHead;
    @BindView(R.id.head_title)
    TextView headTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadViewLayout() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        ScrollGroup mScrollGroup = (ScrollGroup) findViewById(R.id.mScrollGroup);

        mScrollGroup.setHorizontalOrVertical(false)// set direction
                .setStartEndScroll(true) //Whether you can sliding here in the two edges of the view (optional settings)
                .setScrollEdge(screenWidth / 2)             //Pixel value allowed for sliding past the two edges of the view: half the screen width (optional settings)
                .setDuration(1000)                         //Sliding acceleration, the duration of elastic force  (optional settings)
                .setInvalidate();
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

    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_year_account;
    }
}
