/*
 * Finds the views of a PlanActivity layout, stores them in the activity's fields, and sends clicks
 * on nine of those views to the activity's single onClick(View). The constructor does every lookup
 * in one pass, and a required lookup throws if its id is missing. Each description string names
 * the field or method the lookup serves. Each clickable view is also kept in a private field here,
 * so that unbind() can later detach its listener. unbind() clears the activity's fields and all
 * nine listeners, and it can run only once per binding instance.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.haibin.calendarview.CalendarView;

public class PlanActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It doubles as the bound state: unbind() sets it to null, and a null
   * value means the bindings are already cleared.
   */
  private PlanActivity target;

  /**
   * Each ...ListenerView field holds a view that got a click listener in the constructor, so
   * unbind() can remove that listener even for views that are not stored on the activity.
   */
  private View planTypeDelListenerView;

  private View planTypeEditsListenerView;

  private View checkoutListenerView;

  private View calendarLeftListenerView;

  private View calendarRightListenerView;

  private View planTypeCloseListenerView;

  private View planTypeEditListenerView;

  private View planEditListenerView;

  private View finishListenerView;

  public PlanActivity_ViewBinding(PlanActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found. Every lookup below throws unless the content layout has already been set.
    this(target, target.getWindow().getDecorView());
  }

  public PlanActivity_ViewBinding(final PlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout change surfaces here and not later as a null field.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tv_month_day = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tv_month_day'", TextView.class);
    target.plan_time = Utils.findRequiredViewAsType(source, R.id.plan_time, "field 'plan_time'", TextView.class);
    target.plan_type = Utils.findRequiredViewAsType(source, R.id.plan_type, "field 'plan_type'", TextView.class);
    // plan_type_del is stored as a plain View because the activity field needs no cast. The same
    // view instance also gets the click listener.
    view = Utils.findRequiredView(source, R.id.plan_type_del, "field 'plan_type_del' and method 'onClick'");
    target.plan_type_del = view;
    planTypeDelListenerView = view;
    // A DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled. Every clickable view here forwards to the same target.onClick, which must tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_type_edits, "field 'plan_type_edits' and method 'onClick'");
    target.plan_type_edits = view;
    planTypeEditsListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.plan_type_space = Utils.findRequiredView(source, R.id.plan_type_space, "field 'plan_type_space'");
    target.plan_type_list = Utils.findRequiredViewAsType(source, R.id.plan_type_list, "field 'plan_type_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_checkout, "field 'tv_checkout' and method 'onClick'");
    // castView checks that the view already found is a TextView before it is assigned. The uncast
    // view is the one kept for the listener.
    target.tv_checkout = Utils.castView(view, R.id.tv_checkout, "field 'tv_checkout'", TextView.class);
    checkoutListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_checkout_plan = Utils.findRequiredViewAsType(source, R.id.ll_checkout_plan, "field 'll_checkout_plan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.calendar_left, "field 'calendar_left' and method 'onClick'");
    target.calendar_left = Utils.castView(view, R.id.calendar_left, "field 'calendar_left'", ImageView.class);
    calendarLeftListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_right, "field 'calendar_right' and method 'onClick'");
    target.calendar_right = Utils.castView(view, R.id.calendar_right, "field 'calendar_right'", ImageView.class);
    calendarRightListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // plan_type_close, plan_type_edit, plan_edit and finish are only click-bound. They have no
    // activity field, so the private field below is the only reference to them.
    view = Utils.findRequiredView(source, R.id.plan_type_close, "method 'onClick'");
    planTypeCloseListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_type_edit, "method 'onClick'");
    planTypeEditListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_edit, "method 'onClick'");
    planEditListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    finishListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanActivity target = this.target;
    // A second unbind() call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the binding counts as released even if a later
    // step throws.
    this.target = null;

    // Nulls each activity field assigned in the constructor. Any code that reads these views after
    // unbind() sees null.
    target.calendarView = null;
    target.tv_month_day = null;
    target.plan_time = null;
    target.plan_type = null;
    target.plan_type_del = null;
    target.plan_type_edits = null;
    target.plan_type_space = null;
    target.plan_type_list = null;
    target.tv_checkout = null;
    target.ll_checkout_plan = null;
    target.calendar_left = null;
    target.calendar_right = null;
    target.flAd = null;
    target.ivClose = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity. The listener field is then cleared.
    planTypeDelListenerView.setOnClickListener(null);
    planTypeDelListenerView = null;
    planTypeEditsListenerView.setOnClickListener(null);
    planTypeEditsListenerView = null;
    checkoutListenerView.setOnClickListener(null);
    checkoutListenerView = null;
    calendarLeftListenerView.setOnClickListener(null);
    calendarLeftListenerView = null;
    calendarRightListenerView.setOnClickListener(null);
    calendarRightListenerView = null;
    planTypeCloseListenerView.setOnClickListener(null);
    planTypeCloseListenerView = null;
    planTypeEditListenerView.setOnClickListener(null);
    planTypeEditListenerView = null;
    planEditListenerView.setOnClickListener(null);
    planEditListenerView = null;
    finishListenerView.setOnClickListener(null);
    finishListenerView = null;
  }
}
