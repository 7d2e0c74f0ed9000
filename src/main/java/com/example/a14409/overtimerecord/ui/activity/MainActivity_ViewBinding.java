/*
 * Binds MainActivity's content frame to its fields by id, along with its five tab buttons, five
 * tab rows, five tab labels, a dot image and one more tab image. Each lookup is required and
 * type-checked, so a missing view or a wrong type fails at bind time with the field name in the
 * message. unbind clears the same fields and can run only once.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binding from the activity alone searches its window's decor view, the root of the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each id and class argument must match the layout and the field's declared type in
    // MainActivity; a mismatch throws here when binding.
    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.mContentFrame, "field 'mContentFrame'", FrameLayout.class);
    target.ib_tab1 = Utils.findRequiredViewAsType(source, R.id.ib_tab1, "field 'ib_tab1'", ImageButton.class);
    target.ib_tab2 = Utils.findRequiredViewAsType(source, R.id.ib_tab2, "field 'ib_tab2'", ImageButton.class);
    target.ib_tab3 = Utils.findRequiredViewAsType(source, R.id.ib_tab3, "field 'ib_tab3'", ImageButton.class);
    target.ib_tab4 = Utils.findRequiredViewAsType(source, R.id.ib_tab4, "field 'ib_tab4'", ImageButton.class);
    target.ib_tab5 = Utils.findRequiredViewAsType(source, R.id.ib_tab5, "field 'ib_tab5'", ImageButton.class);
    target.ll_tab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab1, "field 'll_tab1'", LinearLayout.class);
    target.ll_tab2 = Utils.findRequiredViewAsType(source, R.id.ll_tab2, "field 'll_tab2'", LinearLayout.class);
    target.ll_tab3 = Utils.findRequiredViewAsType(source, R.id.ll_tab3, "field 'll_tab3'", LinearLayout.class);
    target.ll_tab4 = Utils.findRequiredViewAsType(source, R.id.ll_tab4, "field 'll_tab4'", LinearLayout.class);
    target.ll_tab5 = Utils.findRequiredViewAsType(source, R.id.ll_tab5, "field 'll_tab5'", LinearLayout.class);
    target.iv_new_my_dot = Utils.findRequiredViewAsType(source, R.id.iv_new_my_dot, "field 'iv_new_my_dot'", ImageView.class);
    target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    target.tv_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
    target.tv_tab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tv_tab4'", TextView.class);
    target.tv_tab5 = Utils.findRequiredViewAsType(source, R.id.tv_tab5, "field 'tv_tab5'", TextView.class);
    target.iv_tab_3 = Utils.findRequiredViewAsType(source, R.id.iv_tab_3, "field 'iv_tab_3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and clearing target first makes a second unbind throw IllegalStateException instead
    // of clearing again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding. Any field bound
    // in the constructor needs a matching line here.
    target.mContentFrame = null;
    target.ib_tab1 = null;
    target.ib_tab2 = null;
    target.ib_tab3 = null;
    target.ib_tab4 = null;
    target.ib_tab5 = null;
    target.ll_tab1 = null;
    target.ll_tab2 = null;
    target.ll_tab3 = null;
    target.ll_tab4 = null;
    target.ll_tab5 = null;
    target.iv_new_my_dot = null;
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.tv_tab3 = null;
    target.tv_tab4 = null;
    target.tv_tab5 = null;
    target.iv_tab_3 = null;
  }
}
