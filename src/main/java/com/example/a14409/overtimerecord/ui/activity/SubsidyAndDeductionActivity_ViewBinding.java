/*
 * Binds seven views of SubsidyAndDeductionActivity into its fields: the title bar, a list, the
 * name label, the price and remark inputs and the save button. No listeners are set, so the
 * activity handles its own clicks. unbind() nulls every field and can run only once.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

/**
 * Binds SubsidyAndDeductionActivity's title bar, list, inputs and save button; unbind() clears
 * them once.
 */
public class SubsidyAndDeductionActivity_ViewBinding implements Unbinder {
  private SubsidyAndDeductionActivity target;

  public SubsidyAndDeductionActivity_ViewBinding(SubsidyAndDeductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of lookups does not matter; each one throws on its own if its id is missing or has
   * another type.
   */
  public SubsidyAndDeductionActivity_ViewBinding(SubsidyAndDeductionActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.finishHead = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finishHead'", ImageView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_remake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'et_remake'", EditText.class);
    // Unlike EditActivity's binding, btn_save here is cast to Button, so a layout whose btn_save
    // is a plain TextView would throw.
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  public void unbind() {
    SubsidyAndDeductionActivity target = this.target;
    // The stored target is the only state, so clearing it is what makes a second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.rv_list = null;
    target.tv_name = null;
    target.finishHead = null;
    target.et_price = null;
    target.et_remake = null;
    target.btn_save = null;
  }
}
