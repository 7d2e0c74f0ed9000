/*
 * Connects a RecordWeekFragment to its inflated layout. The constructor looks up each required
 * view by resource id, stores it in the fragment's fields, and routes clicks from six views to the
 * fragment's single onClick method. unbind reverses this: it nulls the fragment's view fields and
 * detaches the listeners the constructor attached. The constructor runs on the UI thread before
 * anything else, and unbind may run only once per instance, because a second call throws. The
 * screen views come in pairs, a plain set and a set suffixed _share, and both sets are bound the
 * same way.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class RecordWeekFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RecordWeekFragment target;

  /**
   * Each view given a click listener is kept here so unbind can detach it. save and share have no
   * fragment field, so these are their only references.
   */
  private View weeklyListMoreView;
  private View weeklyDateLeftView;
  private View weeklyDateRightView;
  private View ivHideView;
  private View saveView;
  private View shareView;

  @UiThread
  public RecordWeekFragment_ViewBinding(final RecordWeekFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field assignment and a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from source or the view has the wrong type. A layout lacking any of these views
    // therefore fails at bind time rather than later with a null.
    target.weekly_date_pre = Utils.findRequiredViewAsType(source, R.id.weekly_date_pre, "field 'weekly_date_pre'", TextView.class);
    target.max_day = Utils.findRequiredViewAsType(source, R.id.max_day, "field 'max_day'", TextView.class);
    target.weekly_hours = Utils.findRequiredViewAsType(source, R.id.weekly_hours, "field 'weekly_hours'", TextView.class);
    target.weekly_hours_average = Utils.findRequiredViewAsType(source, R.id.weekly_hours_average, "field 'weekly_hours_average'", TextView.class);
    target.weekly_days = Utils.findRequiredViewAsType(source, R.id.weekly_days, "field 'weekly_days'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.weekly_msg = Utils.findRequiredViewAsType(source, R.id.weekly_msg, "field 'weekly_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weekly_list_more, "field 'weekly_list_more' and method 'onClick'");
    target.weekly_list_more = view;
    weeklyListMoreView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding. Every listener
    // in this constructor forwards to the same onClick, which must tell the views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weekly_views = Utils.findRequiredViewAsType(source, R.id.weekly_views, "field 'weekly_views'", ViewGroup.class);
    target.pic = Utils.findRequiredView(source, R.id.pic, "field 'pic'");
    view = Utils.findRequiredView(source, R.id.weekly_date_left, "field 'weekly_date_left' and method 'onClick'");
    target.weekly_date_left = view;
    weeklyDateLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weekly_date_right, "field 'weekly_date_right' and method 'onClick'");
    target.weekly_date_right = view;
    weeklyDateRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hide, "field 'iv_hide' and method 'onClick'");
    // iv_hide is both a field and a click target. The view is fetched once untyped for the
    // listener and then cast to ImageView for the field, and castView throws if it is not an
    // ImageView.
    target.iv_hide = Utils.castView(view, R.id.iv_hide, "field 'iv_hide'", ImageView.class);
    ivHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_save_share = Utils.findRequiredViewAsType(source, R.id.rl_save_share, "field 'rl_save_share'", RelativeLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.weekly_date_pre_share = Utils.findRequiredViewAsType(source, R.id.weekly_date_pre_share, "field 'weekly_date_pre_share'", TextView.class);
    target.max_day_share = Utils.findRequiredViewAsType(source, R.id.max_day_share, "field 'max_day_share'", TextView.class);
    target.weekly_hours_share = Utils.findRequiredViewAsType(source, R.id.weekly_hours_share, "field 'weekly_hours_share'", TextView.class);
    target.weekly_hours_average_share = Utils.findRequiredViewAsType(source, R.id.weekly_hours_average_share, "field 'weekly_hours_average_share'", TextView.class);
    target.weekly_days_share = Utils.findRequiredViewAsType(source, R.id.weekly_days_share, "field 'weekly_days_share'", TextView.class);
    target.info_share = Utils.findRequiredViewAsType(source, R.id.info_share, "field 'info_share'", TextView.class);
    target.weekly_msg_share = Utils.findRequiredViewAsType(source, R.id.weekly_msg_share, "field 'weekly_msg_share'", TextView.class);
    target.view_pic_share = Utils.findRequiredViewAsType(source, R.id.view_pic_share, "field 'view_pic_share'", CardView.class);
    // save and share are click targets only: the fragment gets no field for them, just the onClick
    // callback.
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordWeekFragment target = this.target;
    // Clearing target before touching anything makes a repeat call fail here instead of acting on
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view references lets the destroyed view hierarchy be reclaimed while
    // the fragment instance itself lives on.
    target.weekly_date_pre = null;
    target.max_day = null;
    target.weekly_hours = null;
    target.weekly_hours_average = null;
    target.weekly_days = null;
    target.info = null;
    target.weekly_msg = null;
    target.weekly_list_more = null;
    target.weekly_views = null;
    target.pic = null;
    target.weekly_date_left = null;
    target.weekly_date_right = null;
    target.iv_hide = null;
    target.rl_save_share = null;
    target.ll_share = null;
    target.weekly_date_pre_share = null;
    target.max_day_share = null;
    target.weekly_hours_share = null;
    target.weekly_hours_average_share = null;
    target.weekly_days_share = null;
    target.info_share = null;
    target.weekly_msg_share = null;
    target.view_pic_share = null;

    // Removing the listeners stops these views from holding the anonymous listener objects, which
    // capture target.
    weeklyListMoreView.setOnClickListener(null);
    weeklyListMoreView = null;
    weeklyDateLeftView.setOnClickListener(null);
    weeklyDateLeftView = null;
    weeklyDateRightView.setOnClickListener(null);
    weeklyDateRightView = null;
    ivHideView.setOnClickListener(null);
    ivHideView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
