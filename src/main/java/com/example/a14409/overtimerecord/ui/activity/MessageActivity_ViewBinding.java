/*
 * Binds MessageActivity's views, including its RecyclerView and empty-state layout. Clicks on the
 * back icon, the float-window prompt and its close icon are routed to the one method
 * onViewClicked. For each clickable view, the view itself is also kept in a private field of this
 * binding. That lets unbind() detach the listeners after the activity's own fields are already
 * null. unbind() works once; a second call throws.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

/**
 * Binds MessageActivity's views and routes clicks on the back button and the float-window
 * prompt to onViewClicked; unbind() removes the listeners and clears the fields once.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Holds the back view apart from target.back so unbind() can still remove its listener.
   */
  private View backView;

  private View activityMessageFloatDialogView;

  private View activityMessageFloatDialogCloseView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Uses the untyped lookup first because the same view is both cast into a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops further taps until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, so onViewClicked has to tell the views apart
        // by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_message_float_dialog, "field 'activityMessageFloatDialog' and method 'onViewClicked'");
    target.activityMessageFloatDialog = Utils.castView(view, R.id.activity_message_float_dialog, "field 'activityMessageFloatDialog'", ConstraintLayout.class);
    activityMessageFloatDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_message_float_dialog_close, "field 'activityMessageFloatDialogClose' and method 'onViewClicked'");
    target.activityMessageFloatDialogClose = Utils.castView(view, R.id.activity_message_float_dialog_close, "field 'activityMessageFloatDialogClose'", ImageView.class);
    activityMessageFloatDialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the empty-state layout are bound without listeners; the activity decides which
    // of them to show.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_message_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.activityMessageFloatDialog = null;
    target.activityMessageFloatDialogClose = null;
    target.recyclerView = null;
    target.rl_empty = null;

    // Listeners are removed through the views this binding holds, because the activity's fields
    // were nulled just above.
    backView.setOnClickListener(null);
    backView = null;
    activityMessageFloatDialogView.setOnClickListener(null);
    activityMessageFloatDialogView = null;
    activityMessageFloatDialogCloseView.setOnClickListener(null);
    activityMessageFloatDialogCloseView = null;
  }
}
