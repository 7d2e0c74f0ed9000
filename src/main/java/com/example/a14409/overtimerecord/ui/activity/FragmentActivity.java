/*
 * Hosts a single Fragment chosen at run time. processLogic reads a fully qualified class name from
 * the "fname" extra, instantiates that class with all of the Intent's extras as its arguments, and
 * adds it to the R.id.fragment container.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;

/**
 * 按 Intent 中的 "fname" 类名实例化 Fragment 并显示
 */
public class FragmentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Intent i = getIntent();
        if(i==null)return;
        String fname =  i.getStringExtra("fname");
        Bundle args = i.getExtras();
        Fragment fg = null;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Any failure to create or add the fragment, such as an unknown class name, is swallowed;
        // the transaction is still committed, which leaves the container empty.
        try {
            fg = Fragment.instantiate(this, fname, args);
            ft.add(R.id.fragment, fg);

        }catch (Exception e){

        }
        ft.commit();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setListener() {

    }
}
