/*
 * Looks up seven views of EditActivity and writes them into its fields: the title bar, the save
 * and delete buttons, the price and remark inputs and the name label. No click listeners are set
 * here, so the activity wires its own buttons. unbind() nulls every bound field and can run only
 * once.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

/**
 * Binds EditActivity's title bar, input fields and buttons; unbind() clears them once.
 */
public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  public EditActivity_ViewBinding(EditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or has another widget type, so the activity never sees
   * a half-bound set of fields.
   */
  public EditActivity_ViewBinding(EditActivity target, View source) {
    this.target = target;

    target.finishHead = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finishHead'", ImageView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    // btn_save and btn_delete are bound as TextView, so the layout may use any TextView subclass
    // for them.
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_remake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'et_remake'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    EditActivity target = this.target;
    // A repeated unbind() ends here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishHead = null;
    target.headTitle = null;
    target.btn_save = null;
    target.btn_delete = null;
    target.et_price = null;
    target.et_remake = null;
    target.tv_name = null;
  }
}
