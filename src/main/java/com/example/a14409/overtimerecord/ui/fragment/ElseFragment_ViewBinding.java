/*
 * Connects ElseFragment to its layout. The constructor looks up the five count TextViews by id and
 * stores them in the fragment's fields. unbind clears those fields and may be called once only.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class ElseFragment_ViewBinding implements Unbinder {
  private ElseFragment target;

  public ElseFragment_ViewBinding(ElseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // field name appears in that error.
    target.day_shift = Utils.findRequiredViewAsType(source, R.id.day_shift, "field 'day_shift'", TextView.class);
    target.morning_shift = Utils.findRequiredViewAsType(source, R.id.morning_shift, "field 'morning_shift'", TextView.class);
    target.middle_shift = Utils.findRequiredViewAsType(source, R.id.middle_shift, "field 'middle_shift'", TextView.class);
    target.night_shift = Utils.findRequiredViewAsType(source, R.id.night_shift, "field 'night_shift'", TextView.class);
    target.reset_day = Utils.findRequiredViewAsType(source, R.id.reset_day, "field 'reset_day'", TextView.class);
  }

  @Override
  public void unbind() {
    ElseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind finds null and throws instead
    // of clearing twice.
    this.target = null;

    target.day_shift = null;
    target.morning_shift = null;
    target.middle_shift = null;
    target.night_shift = null;
    target.reset_day = null;
  }
}
