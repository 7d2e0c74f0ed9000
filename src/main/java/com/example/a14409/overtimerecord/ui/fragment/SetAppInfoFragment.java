/*
 * Shows one start view and, when it is tapped, posts this class's name as a string on an EventBus
 * handed in through event(), then reports an analytics key. event() must be called before the tap
 * for anything to happen. ButterKnife binds the view in onViewCreated and releases it in
 * onDestroyView.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.restful.ui.IFragmentSetEvent;
import com.google.common.eventbus.EventBus;
import com.snmi.baselibrary.utils.ApiUtils;

public class SetAppInfoFragment extends Fragment implements IFragmentSetEvent {
    /**
     * Set only through event(). It stays null until then, which turns the start click into a
     * no-op.
     */
    private EventBus mBus;

    @BindView(R.id.appinfo_start)
    View mSub;

    Unbinder bind = null;

    @Override
    public void event(EventBus bus) {
        this.mBus = bus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.appinfo_fragment, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept so onDestroyView can release the binding; each onViewCreated replaces it with a
        // fresh one.
        bind = ButterKnife.bind(this, view);

        mSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBus == null) {
                    return;
                }
                Log.i("=============", mBus + "  " + SetAppInfoFragment.class.getName());
                // Receivers tell the sender apart by this fully qualified class name string.
                mBus.post(SetAppInfoFragment.class.getName());
                ApiUtils.report("P2_enter");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mSub through the binding; a later onViewCreated binds it again.
        bind.unbind();
    }
}
