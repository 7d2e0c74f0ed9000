/*
 * Lists plan types with their colors and handles clicks in one of two modes. With a SelectListener
 * set, a click hands the type to the caller. With none set, a click on a deletable type opens
 * PlanTypeEditActivity. The data comes from the caller, because the constructor passes no list.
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
 * desc: 计划类型列表，点击可选择或进入编辑
 */
public class PlanTypeAdapter extends BaseQuickAdapter<PlanType, BaseViewHolder> implements OnItemClickListener {

    /**
     * Null selects edit mode and non-null selects pick mode; setSelectListener can switch modes at
     * any time.
     */
    SelectListener selectListener;


    public PlanTypeAdapter() {
        super(R.layout.item_plan_type);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanType item) {
        helper.setText(R.id.plantype_name, item.getName());
        CardView cardView = helper.getView(R.id.plantype_space);
        // The card gets the type's background color and the name gets its text color, both used as
        // raw color ints.
        cardView.setCardBackgroundColor(item.getBgColor());
        helper.setTextColor(R.id.plantype_name, item.getColor());
        // The next arrow shows only for deletable types, which are also the only ones a click can
        // open for editing.
        helper.setGone(R.id.plantype_next, !item.isCanDel());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PlanType item = ((PlanTypeAdapter) adapter).getItem(position);
        // Starting the editor needs a context, so the click is ignored when there is no top
        // activity.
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
            // Non-deletable types do nothing in edit mode, which matches the hidden arrow.
            if (!item.isCanDel()) {
                return;
            }
            Intent intent = new Intent(activity, PlanTypeEditActivity.class);
            // The cast requires PlanType to be Parcelable. The editor reads the type from the
            // "bean" extra.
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
