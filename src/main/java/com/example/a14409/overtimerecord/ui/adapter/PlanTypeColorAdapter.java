/*
 * Offers five fixed card colors for a plan type and marks the chosen one with a state icon. The
 * choice lives in selectColor, and a click or setSelectColor changes it and rebinds every row.
 * getSelectColor reads the result back.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;

import java.util.ArrayList;

/**
 * desc: 计划类型颜色选择
 */
public class PlanTypeColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> implements OnItemClickListener {

    /**
     * Starts as the first color in the list. It holds a plain ARGB int, not a position.
     */
    private int selectColor;

    ArrayList<Integer> data = new ArrayList<>();

    public PlanTypeColorAdapter() {
        super(R.layout.item_plan_type_color);
        setOnItemClickListener(this);
        data.add(0xFF4F4D57);
        data.add(0xFFE14848);
        data.add(0xFF5AE2DD);
        data.add(0xFF5A9AE2);
        data.add(0xFFD75AE2);
        // setNewData must run before data.get(0) sets the default; the list already holds all five
        // colors at that point.
        setNewData(data);
        selectColor = data.get(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The boxed item is unboxed, so the test compares color values. If setSelectColor gets a
        // color outside the five, no row shows the mark.
        helper.setGone(R.id.plan_type_color_state, item != selectColor);
        CardView cardView = helper.getView(R.id.plan_type_color);
        cardView.setCardBackgroundColor(item);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Integer item = ((PlanTypeColorAdapter) adapter).getItem(position);
        selectColor = item;
        // Rebinds every row, so the old mark disappears and the new one shows in a single pass.
        notifyDataSetChanged();
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        notifyDataSetChanged();
    }

    public int getSelectColor() {
        return selectColor;
    }
}
