/*
 * Shows subsidy and deduction items as round icons with names. Each item's own isSelect flag
 * chooses the blue circle with the selected icon or the gray circle with the normal icon.
 * Selection lives in the data, so changing it needs the caller to update the flag and rebind.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;

import java.util.ArrayList;

/**
 * desc: 补贴和扣分项
 */
public class SubsidyAndDeductionAdapter extends BaseQuickAdapter<PriceTypeBean, BaseViewHolder> {

    public SubsidyAndDeductionAdapter() {
        super(R.layout.item_subsidy_deduction, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PriceTypeBean tabBean) {
        ImageView ivIcon = baseViewHolder.getView(R.id.iv_icon);
        RelativeLayout rlIcon = baseViewHolder.getView(R.id.rl_icon);
        // Both branches set the background and the image, so recycled rows never show the previous
        // item's selection state.
        if (tabBean.isSelect()) {
            rlIcon.setBackgroundResource(R.drawable.circle_bg_blue);
            // Glide loads the icon from the value getIconIdSelect returns, and getIconIdNormal
            // supplies the unselected icon.
            Glide.with(ivIcon).load(tabBean.getIconIdSelect()).into(ivIcon);
        } else {
            rlIcon.setBackgroundResource(R.drawable.circle_bg_gray);
            Glide.with(ivIcon).load(tabBean.getIconIdNormal()).into(ivIcon);
        }
        baseViewHolder.setText(R.id.tv_name, tabBean.getName());
    }
}
