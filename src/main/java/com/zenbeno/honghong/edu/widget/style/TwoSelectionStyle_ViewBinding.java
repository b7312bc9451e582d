/*
 * Butter Knife binding for TwoSelectionStyle. The constructor fills the target's three TextView
 * fields from a source view, and unbind clears them again. A binding can be unbound only once.
 */
package com.zenbeno.honghong.edu.widget.style;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class TwoSelectionStyle_ViewBinding implements Unbinder {
  private TwoSelectionStyle target;

  @UiThread
  public TwoSelectionStyle_ViewBinding(TwoSelectionStyle target, View source) {
    this.target = target;

    // Throws if the id is missing from source or is not a TextView; the quoted text names the
    // field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoSelectionStyle target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, because this.target is already null.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvConfirm = null;
  }
}
