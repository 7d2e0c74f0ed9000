/*
 * Binds TimeListFragment's RecyclerView field: the constructor looks up the required view by id
 * and stores it into the fragment, and unbind sets that field back to null.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class TimeListFragment_ViewBinding implements Unbinder {
  private TimeListFragment target;

  public TimeListFragment_ViewBinding(TimeListFragment target, View source) {
    this.target = target;

    target.time_list_recycler = Utils.findRequiredViewAsType(source, R.id.time_list_recycler, "field 'time_list_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimeListFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_list_recycler = null;
  }
}
