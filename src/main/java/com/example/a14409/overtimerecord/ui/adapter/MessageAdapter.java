/*
 * Binds message records to rows with an optional title, the content and the creation time. It uses
 * the supplied layout, which must contain the three ids used here.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.MessageBean;

import java.util.List;

/**
 * desc: 单条属性item
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageAdapter(int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean messageBean) {
        // When the title is empty or null the title view is hidden, so content-only messages take
        // up no title space. Both branches set visibility, which stops a recycled row from keeping
        // a hidden or shown title.
        if (!TextUtils.isEmpty(messageBean.getMegTitle())) {
            helper.setText(R.id.item_message_title, messageBean.getMegTitle());
            helper.getView(R.id.item_message_title).setVisibility(View.VISIBLE);
        } else
            helper.getView(R.id.item_message_title).setVisibility(View.GONE);

        helper.setText(R.id.item_message_content, messageBean.getMsgContent());
        ((TextView) helper.getView(R.id.item_message_time)).setText(TimeUtils.millis2String(messageBean.getCreatedAtStamp(), "MM-dd HH:mm"));

    }
}
