/*
 * Binds ShareActivity's eight summary views by id and attaches debouncing click listeners for back
 * and the three share buttons, all forwarding to its onClick(View). The four click views are held
 * here so unbind can detach their listeners before dropping them. unbind also nulls every field it
 * assigned in the activity. A missing id or a view of the wrong type makes construction throw, and
 * a second unbind throws as well.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ShareActivity target;

  /**
   * Stored only for unbind, because the activity has no field for the back button.
   */
  private View backView;

  private View shareWxView;

  private View shareWxSpaceView;

  private View shareQqView;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // Starts lookups from the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    target.weekly_date_pre = Utils.findRequiredViewAsType(source, R.id.weekly_date_pre, "field 'weekly_date_pre'", TextView.class);
    target.max_day = Utils.findRequiredViewAsType(source, R.id.max_day, "field 'max_day'", TextView.class);
    target.weekly_hours = Utils.findRequiredViewAsType(source, R.id.weekly_hours, "field 'weekly_hours'", TextView.class);
    target.weekly_hours_average = Utils.findRequiredViewAsType(source, R.id.weekly_hours_average, "field 'weekly_hours_average'", TextView.class);
    target.weekly_days = Utils.findRequiredViewAsType(source, R.id.weekly_days, "field 'weekly_days'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.weekly_msg = Utils.findRequiredViewAsType(source, R.id.weekly_msg, "field 'weekly_msg'", TextView.class);
    // view_pic must be a CardView, since ShareActivity draws it into the shared bitmap.
    target.view_pic = Utils.findRequiredViewAsType(source, R.id.view_pic, "field 'view_pic'", CardView.class);
    View view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // Debouncing drops a click that arrives before the reset posted to the main thread by a
    // previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx, "method 'onClick'");
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx_space, "method 'onClick'");
    shareWxSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onClick'");
    shareQqView = view;
    // All four listeners call the same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call hits the guard above.
    this.target = null;

    target.weekly_date_pre = null;
    target.max_day = null;
    target.weekly_hours = null;
    target.weekly_hours_average = null;
    target.weekly_days = null;
    target.info = null;
    target.weekly_msg = null;
    target.view_pic = null;

    // Removing the listeners breaks the link from the views to the anonymous classes, which
    // capture the activity.
    backView.setOnClickListener(null);
    backView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareWxSpaceView.setOnClickListener(null);
    shareWxSpaceView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
  }
}
