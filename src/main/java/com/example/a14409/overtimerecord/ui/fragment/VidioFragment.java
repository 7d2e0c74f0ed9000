/*
 * Hosts an optional content fragment in a container and reports how long the screen was visible.
 * onViewCreated registers with the event bus, reads the "CHANNEL" argument and caches the status
 * views. If a content fragment is set, it is swapped into R.id.container, and "stopvideo" and
 * "showvideo" events then hide or show it. onResume and onPause bracket each visible period, and
 * the pause reports its length.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.TimeUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.google.common.eventbus.Subscribe;
import com.snmi.baselibrary.utils.ApiUtils;

public class VidioFragment extends Fragment {

    private TextView mItemType;
    private TextView mItemVideoStatus;
    private TextView mItemPosition;
    private TextView mItemPageStatus;
    /**
     * Start of the current visible period, set in onResume and read in onPause.
     */
    private long mTime;

    private String CHANNEL;
    private Fragment mKsContenFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_test_emptycontainer, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventUtils.eventBus.register(this);
        ViewUtils.configTitle(view);
        if (getArguments() != null) {
            CHANNEL = getArguments().getString("CHANNEL");
        }
        initView(view);
        initContentPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        mTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        long time = System.currentTimeMillis();
        // Formats the visible span with precision 3; when that yields an empty string it retries
        // with precision 4 against a fresh clock reading, then reports the result with a "video:"
        // prefix.
        String fitTimeSpan = TimeUtils.getFitTimeSpan(time, mTime, 3);
        if (TextUtils.isEmpty(fitTimeSpan)) {
            fitTimeSpan = TimeUtils.getFitTimeSpan(System.currentTimeMillis(), mTime, 4);
        }
        ApiUtils.report("video:" + fitTimeSpan);
    }

    private void initView(View view) {

        // Hides the floating status layout and keeps its TextViews; setFloatingVideoStatus writes
        // to mItemVideoStatus, so it needs this to have run.
        view.findViewById(R.id.test_floating_layout).setVisibility(View.GONE);
        mItemType = (TextView) view.findViewById(R.id.item_type);

        mItemPosition = (TextView) view.findViewById(R.id.item_position);


        mItemPageStatus = (TextView) view.findViewById(R.id.item_page_status);

        mItemVideoStatus = (TextView) view.findViewById(R.id.item_video_status);
    }

    private void initListener() {

    }

    private void initContentPage() {
        initListener();
        showContentPage();
    }

    private void showContentPage() {
        // With no content fragment, nothing is placed in the container.
        if (mKsContenFragment == null) {
            return;
        }
        // commitAllowingStateLoss lets the replacement go through even after state was saved,
        // though such a change can be lost if the state is later restored.
        getFragmentManager().beginTransaction().replace(R.id.container,
                mKsContenFragment).commitAllowingStateLoss();
    }

    private void setFloatingVideoStatus(String videoStatus) {
        mItemVideoStatus.setText("item videoStatus: " + videoStatus);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.eventBus.unregister(this);
    }

    @Subscribe
    public void handleEventMessage(String message) {
        // Messages are ignored until a content fragment exists, and other strings do nothing; hide
        // and show keep the fragment attached, so its state survives between them.
        if (mKsContenFragment != null) {
            if (message.equals("stopvideo")) {
                Log.i("snmitest", "onPauseonPauseonPausestart11");
                FragmentTransaction transaction = getFragmentManager().beginTransaction().hide(mKsContenFragment);
                transaction.commitAllowingStateLoss();
            } else if (message.equals("showvideo")) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction().show(mKsContenFragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }
}
