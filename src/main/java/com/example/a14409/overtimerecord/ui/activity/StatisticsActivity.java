/*
 * Hosts StatisticsAllViewFragment in the root_fragment container, passing it an optional time
 * range from the intent.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.ui.fragment.StatisticsAllViewFragment;

public class StatisticsActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        StatisticsAllViewFragment fragment=new StatisticsAllViewFragment();
        // The range is forwarded only when both extras are present; if either is missing, the
        // fragment gets no arguments at all.
        if (getIntent().hasExtra("selectStartTime") && getIntent().hasExtra("selectEndTime")) {
            Bundle bundle = new Bundle();
            bundle.putLong("selectStartTime",getIntent().getLongExtra("selectStartTime", 0));
            bundle.putLong("selectEndTime", getIntent().getLongExtra("selectEndTime", 0));

            fragment.setArguments(bundle);
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever root_fragment already holds.
        ft.replace(R.id.root_fragment, fragment);
        ft.commit();

    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_statistics;
    }


    @OnClick({R.id.back})
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            // Goes through onBackPressed rather than finish, so back handling in the activity
            // chain still applies.
            onBackPressed();
        }
    }
}
