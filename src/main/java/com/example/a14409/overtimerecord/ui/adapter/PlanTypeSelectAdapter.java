/*
 * Lists plan types for picking, with the same click handling as PlanTypeAdapter. With a
 * SelectListener set, a click returns the type to the caller. With none set, a click on a
 * deletable type opens PlanTypeEditActivity. It uses its own item layout and has no next-arrow
 * toggle.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.ui.activity.PlanTypeEditActivity;

/**
 * desc: 计划类型选择列表
 */
public class PlanTypeSelectAdapter extends BaseQuickAdapter<PlanType, BaseViewHolder> implements OnItemClickListener {

    /**
     * Null means a click opens the editor and non-null means a click hands the item to the caller.
     */
    SelectListener selectListener;


    public PlanTypeSelectAdapter() {
        super(R.layout.item_plan_type_select);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanType item) {
        helper.setText(R.id.plantype_name, item.getName());
        CardView cardView = helper.getView(R.id.plantype_space);
        cardView.setCardBackgroundColor(item.getBgColor());
        // The card background and the name text take the type's two color ints directly.
        helper.setTextColor(R.id.plantype_name, item.getColor());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PlanType item = ((PlanTypeSelectAdapter) adapter).getItem(position);
        // With no top activity there is no context to start the editor, so the click is dropped,
        // even in pick mode.
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        if (item == null) {
            return;
        }
        if (selectListener != null) {
            selectListener.select(item);
        } else {
            // Types that cannot be deleted cannot be edited either, so the click is ignored.
            if (!item.isCanDel()) {
                return;
            }
            Intent intent = new Intent(activity, PlanTypeEditActivity.class);
            // PlanType must be Parcelable for this cast; the editor reads it from the "bean"
            // extra.
            intent.putExtra("bean", (Parcelable) item);
            activity.startActivity(intent);
        }
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void select(PlanType item);
    }
}
