/*
 * Binds the single required start view of SetAppInfoFragment into its mSub field and clears it
 * again on unbind, which throws if called twice.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class SetAppInfoFragment_ViewBinding implements Unbinder {
  private SetAppInfoFragment target;

  @UiThread
  public SetAppInfoFragment_ViewBinding(SetAppInfoFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no appinfo_start view.
    target.mSub = Utils.findRequiredView(source, R.id.appinfo_start, "field 'mSub'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAppInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSub = null;
  }
}
