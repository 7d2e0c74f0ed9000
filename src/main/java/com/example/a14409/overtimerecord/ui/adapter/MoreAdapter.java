/*
 * Shows "more" entries as an icon from a URL or path and a name. Glide loads the icon, and GIFs
 * are decoded as animations.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.TabBean;

import java.util.ArrayList;

/**
 * desc: 更多
 */
public class MoreAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {

    public MoreAdapter() {
        super(R.layout.item_more, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TabBean tabBean) {
        ImageView ivTab = baseViewHolder.getView(R.id.iv_tab);
        baseViewHolder.setText(R.id.tv_tab_name, tabBean.getName());
        // The match is case-sensitive, so a name ending in ".GIF" takes the ordinary load path.
        // asGif() tells Glide to decode the source as an animated GIF.
        if (tabBean.getIcon().endsWith(".gif")) {
            Glide.with(ivTab).asGif().load(tabBean.getIcon()).into(ivTab);
        } else {
            Glide.with(ivTab).load(tabBean.getIcon()).into(ivTab);
        }
    }
}
