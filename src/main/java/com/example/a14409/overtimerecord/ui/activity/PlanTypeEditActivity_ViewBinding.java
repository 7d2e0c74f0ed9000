/*
 * Binds PlanTypeEditActivity's delete view, text input and list. Clicks on edit_del, finish and
 * edit_save are routed to the activity's single onClick. Each clickable view is also held here so
 * unbind() can remove its listener. unbind() nulls the three fields, detaches the three listeners
 * and throws if called again.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

/**
 * Binds PlanTypeEditActivity's views and routes clicks on finish, edit_del and edit_save to
 * onClick; unbind() removes the listeners and clears the fields once.
 */
public class PlanTypeEditActivity_ViewBinding implements Unbinder {
  private PlanTypeEditActivity target;

  private View editDelView;

  private View finishView;

  private View editSaveView;

  public PlanTypeEditActivity_ViewBinding(PlanTypeEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanTypeEditActivity_ViewBinding(final PlanTypeEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_del, "field 'edit_del' and method 'onClick'");
    // edit_del is stored as a plain View with no cast, so any widget type in the layout is
    // accepted.
    target.edit_del = view;
    editDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.edit_list = Utils.findRequiredViewAsType(source, R.id.edit_list, "field 'edit_list'", RecyclerView.class);
    // finish has no field in the activity; only its listener is bound, so finishView is the sole
    // reference that unbind() needs.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edit_save, like finish, gets only a listener; onClick must tell the three views apart by
    // p0's id.
    view = Utils.findRequiredView(source, R.id.edit_save, "method 'onClick'");
    editSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanTypeEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three views that have activity fields are nulled; finish and edit_save never had
    // fields.
    target.edit_del = null;
    target.input = null;
    target.edit_list = null;

    editDelView.setOnClickListener(null);
    editDelView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    editSaveView.setOnClickListener(null);
    editSaveView = null;
  }
}
