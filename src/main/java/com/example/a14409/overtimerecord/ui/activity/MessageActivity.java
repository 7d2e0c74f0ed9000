/*
 * Shows a list of messages cached as a JSON array under "message" in the "message_info"
 * preferences, or an empty-state view when nothing is cached, and offers a banner asking for the
 * floating-window permission. processLogic parses the cache once into datas and hands that same
 * list to MessageAdapter. Item taps look up datas by position, report the message type and pass
 * type and content to ServiceUtils.msgOnClick. onResume decides on every return whether the
 * permission banner shows. The click handler records today's day of month when the banner is used
 * or closed, and clears the splash callback's showAd flag around the permission screen.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.bean.MessageBean;
import com.example.a14409.overtimerecord.ui.adapter.MessageAdapter;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.permission.FloatWindowManager;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ui.splash.SplashActivityLifecycleCallBack;

import java.util.Calendar;
import java.util.List;

/**
 * 消息
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.activity_message_float_dialog)
    ConstraintLayout activityMessageFloatDialog;
    @BindView(R.id.activity_message_float_dialog_close)
    ImageView activityMessageFloatDialogClose;
    @BindView(R.id.activity_message_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * Parsed messages; stays null when the cache is empty, and it is read only by the item
     * listener, which is attached only in the non-empty branch.
     */
    List<MessageBean> datas;
    MessageAdapter messageAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_message;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing key and an empty string both lead to the empty-state branch, since
        // StringUtils.isEmpty treats null as empty.
        String message = SPUtils.getInstance("message_info").getString("message");
        if (StringUtils.isEmpty(message)) {
            rl_empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // The cached text must be a JSON array of MessageBean objects; a two-element array
            // yields two rows.
            datas = JSONObject.parseArray(message, MessageBean.class);
            messageAdapter = new MessageAdapter(R.layout.item_message, datas);
            LinearLayoutManager layoutManager = new LinearLayoutManager(MessageActivity.this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(messageAdapter);

            // Both visibilities are set in each branch so exactly one of the empty view and the
            // list is shown.
            rl_empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            messageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // position indexes datas directly, which holds because the adapter was built
                    // on this same list.
                    MessageBean messageBean = datas.get(position);
                    // The message type also serves as the reported event name, so each type is
                    // counted separately.
                    ApiUtils.report(messageBean.getMsgType());

                    ServiceUtils.msgOnClick(MessageActivity.this, messageBean.getMsgType(), messageBean.getMsgContent());
                }
            });
        }
    }

    @OnClick({R.id.back, R.id.activity_message_float_dialog_close, R.id.activity_message_float_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.activity_message_float_dialog:
                ApiUtils.report("messageClickOpenFloat");
                // Stores only the day of month, for example 15 on the 15th, so the same stored
                // value recurs every month.
                SPUtils.getInstance().put("showMessageBackDay", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                FloatWindowManager.openFloatPermisson(this);
                // Cleared while the system permission screen is in front; onResume sets it back to
                // true when the user returns here.
                SplashActivityLifecycleCallBack.showAd = false;
                break;
            case R.id.activity_message_float_dialog_close:
                ApiUtils.report("messageClickCloseFloat");
                SPUtils.getInstance().put("showMessageBackDay", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                // Hides the banner only until the next onResume, which shows it again while the
                // permission is still not granted.
                activityMessageFloatDialog.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on each resume so the banner disappears once the user has granted the
        // permission elsewhere and comes back.
        if (FloatWindowManager.getInstance().checkPermission(this)) {
            activityMessageFloatDialog.setVisibility(View.GONE);
        } else {
            activityMessageFloatDialog.setVisibility(View.VISIBLE);

        }

        SplashActivityLifecycleCallBack.showAd = true;
    }
}
