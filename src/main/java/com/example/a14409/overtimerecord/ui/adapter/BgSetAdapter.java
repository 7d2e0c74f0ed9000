/*
 * Shows background image URLs as thumbnails loaded with Glide, and marks the one saved under the
 * "bgTopSmalUrl" preference as selected. The list starts empty and the caller fills it. The saved
 * preference is the only selection state, so a new choice shows only after the caller saves it and
 * rebinds the rows.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;

import java.util.ArrayList;

/**
 * desc: 背景选择，标记当前选中的背景
 */
public class BgSetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BgSetAdapter() {
        super(R.layout.item_bg_set, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        Glide.with(ivIcon).load(item).into(ivIcon);
        // Compares each item with the saved URL, which falls back to a built-in default when
        // nothing is saved. Both branches set both labels, so a recycled row never keeps the other
        // item's state.
        if (item.equals(SPStaticUtils.getString("bgTopSmalUrl", "http://cdnstore.h5data.com/ba220ce3-f0de-4ec4-8720-a26ba31933bc.png"))) {
            helper.getView(R.id.tv_bg_normal).setVisibility(View.GONE);
            helper.getView(R.id.tv_bg_select).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_bg_normal).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_bg_select).setVisibility(View.GONE);
        }
    }
}
