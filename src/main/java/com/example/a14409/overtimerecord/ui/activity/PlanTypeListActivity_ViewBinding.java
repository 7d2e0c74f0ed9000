/*
 * Binds PlanTypeListActivity's RecyclerView. Clicks on the finish and title_right views are routed
 * to the activity's onClick. Neither clickable view has a field in the activity, so this binding
 * keeps both views itself so it can remove their listeners in unbind(). unbind() works once and
 * throws on a second call.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

/**
 * Binds PlanTypeListActivity's list and routes clicks on finish and title_right to onClick;
 * unbind() removes the listeners and clears the field once.
 */
public class PlanTypeListActivity_ViewBinding implements Unbinder {
  private PlanTypeListActivity target;

  private View finishView;

  private View titleRightView;

  public PlanTypeListActivity_ViewBinding(PlanTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanTypeListActivity_ViewBinding(final PlanTypeListActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    // The lookup message names only the method, since finish is bound for its click and stored
    // nowhere in the activity.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "method 'onClick'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which has to branch on p0's id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanTypeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // listview is the only activity field to clear.
    target.listview = null;

    finishView.setOnClickListener(null);
    finishView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
