/*
 * Connects CheckingActivity to its layout. Three views, finishHead, cancel and determine, are
 * stored in fields and also get click listeners that forward to onViewClicked. headTitle,
 * checkingIn and checkingWheelView are only looked up and stored. unbind clears the activity's
 * fields and removes the three listeners, and it may be called only once.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.view.WheelView;

public class CheckingActivity_ViewBinding implements Unbinder {
  private CheckingActivity target;

  private View view2131296524;

  private View view2131296336;

  private View view2131296468;

  public CheckingActivity_ViewBinding(CheckingActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CheckingActivity_ViewBinding(final CheckingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView looks the view up once and uses that same view for
    // both the field and the listener. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.finish_head, "field 'finishHead' and method 'onViewClicked'");
    target.finishHead = Utils.castView(view, R.id.finish_head, "field 'finishHead'", ImageView.class);
    view2131296524 = view;
    // All three listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.checkingIn = Utils.findRequiredViewAsType(source, R.id.checking_in, "field 'checkingIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onViewClicked'");
    target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if checking_wheel_view is missing or is not a WheelView.
    target.checkingWheelView = Utils.findRequiredViewAsType(source, R.id.checking_wheel_view, "field 'checkingWheelView'", WheelView.class);
  }

  @Override
  public void unbind() {
    CheckingActivity target = this.target;
    // A null target doubles as the already-unbound marker, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding its views once bindings are released.
    target.finishHead = null;
    target.headTitle = null;
    target.checkingIn = null;
    target.cancel = null;
    target.determine = null;
    target.checkingWheelView = null;

    // Removing the listeners drops their references to the activity held through these views.
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
