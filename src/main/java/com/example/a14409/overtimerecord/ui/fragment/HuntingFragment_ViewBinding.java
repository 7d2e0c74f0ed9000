/*
 * Binds the web view field of a HuntingFragment from its layout and clears it again on unbind.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class HuntingFragment_ViewBinding implements Unbinder {
  private HuntingFragment target;

  public HuntingFragment_ViewBinding(HuntingFragment target, View source) {
    this.target = target;

    target.huntingWebview = Utils.findRequiredViewAsType(source, R.id.hunting_webview, "field 'huntingWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    HuntingFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.huntingWebview = null;
  }
}
