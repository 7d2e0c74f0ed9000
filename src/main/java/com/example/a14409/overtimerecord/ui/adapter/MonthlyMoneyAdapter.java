/*
 * Shows bill entries as rows with a name and a price followed by "元". The list starts empty and
 * the caller fills it.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;

import java.util.ArrayList;

/**
 * desc: 账单
 */
public class MonthlyMoneyAdapter extends BaseQuickAdapter<PriceTypeBean, BaseViewHolder> {

    public MonthlyMoneyAdapter() {
        super(R.layout.item_monthly_money, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PriceTypeBean tabBean) {
        baseViewHolder.setText(R.id.tv_monthly_money_name, tabBean.getName());
        // The price is joined as a string, so its format, decimals included, comes from the price
        // value's own toString.
        baseViewHolder.setText(R.id.tv_monthly_money_price, tabBean.getPrice() + "元");
    }
}
