/*
 * Connects RecordListActivity's data and listview fields to their layout views and routes clicks
 * on the_left, the_right, title_back and list_export to the activity's onClick. The one-argument
 * constructor searches the window's decor view, and unbind reverses every assignment and may run
 * only once per instance.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class RecordListActivity_ViewBinding implements Unbinder {
  private RecordListActivity target;

  /**
   * Each of these fields keeps one clicked view so that unbind can detach its listener later.
   */
  private View view2131298100;

  private View view2131298101;

  private View view2131298114;

  private View view2131297535;

  public RecordListActivity_ViewBinding(RecordListActivity target) {
    // The decor view is the search root, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public RecordListActivity_ViewBinding(final RecordListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout and the field types must agree.
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.the_left, "method 'onClick'");
    view2131298100 = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.the_right, "method 'onClick'");
    view2131298101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131298114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_export, "method 'onClick'");
    view2131297535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordListActivity target = this.target;
    // A second call fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data = null;
    target.listview = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    view2131298100.setOnClickListener(null);
    view2131298100 = null;
    view2131298101.setOnClickListener(null);
    view2131298101 = null;
    view2131298114.setOnClickListener(null);
    view2131298114 = null;
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
  }
}
