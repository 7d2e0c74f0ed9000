/*
 * Offers 48 hour values for hourly work, 0.0 to 23.5 in half-hour steps. It highlights the chosen
 * one and reports changes through SelectChangeListener. A click goes from onItemClick to
 * setSelect, which stores the value and posts a rebind and listener call to the RecyclerView. The
 * value -1 means nothing is chosen.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.presenter.Constents;

import java.util.ArrayList;

/**
 * desc: 记小时工-选择工时,0-23.5H共48项
 */
public class HourWorkTimeAdapter extends BaseQuickAdapter<Float, BaseViewHolder> implements OnItemClickListener {

    /**
     * Starts at -1, which matches no item, so no cell is highlighted until setSelect or a click.
     */
    private float select = -1.0f;

    SelectChangeListener mListener;

    public interface SelectChangeListener {
        void onChange(Float value);
    }


    public HourWorkTimeAdapter() {
        super(R.layout.item_time_select, new ArrayList<Float>());
        // i * 0.5f gives 0.0, 0.5 … 23.5. Halves are exact in binary floating point, so the ==
        // test in convert matches reliably.
        for (int i = 0; i < 48; i++) {
            addData(i * 0.5f);
        }
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, Float item) {
        // The boxed item is unboxed and compared by value with select. The theme preference picks
        // the red or the default highlight drawable, and the default theme is red when nothing is
        // saved.
        if (item == select && select != -1) {
            if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
                helper.setBackgroundResource(R.id.item_select_content, R.drawable.rect_bg_select_red);
            } else
                helper.setBackgroundResource(R.id.item_select_content, R.drawable.rect_bg_select);
            helper.setTextColor(R.id.item_select_content, 0xffffffff);
        } else {
            helper.setBackgroundResource(R.id.item_select_content, R.drawable.rect_bg_normal);
            helper.setTextColor(R.id.item_select_content, 0xffD7D9E0);
        }
        // Float.toString shows whole hours with ".0", for example "8.0".
        helper.setText(R.id.item_select_content, item.toString());
    }


    public float getSelect() {
        return select;
    }

    /**
     * The value is stored at once, but when the adapter is not attached to a RecyclerView the
     * method returns without a rebind or a listener call. The later bind still shows the stored
     * value.
     */
    public void setSelect(float select) {
        this.select = select;
        final RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        // Posting defers the rebind until after the current click or layout pass. The listener
        // reads this.select when the task runs, so a quick second call reports the newer value.
        recyclerView.post(() -> {
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.onChange(this.select);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicking position 3 selects 1.5f.
        setSelect(getItem(position));
    }

    public void setOnSelectChangeListener(SelectChangeListener mListener) {
        this.mListener = mListener;
    }
}
