/*
 * Butter Knife binding for SelectionStyle. The constructor fills the target's four TextView fields
 * from a source view, and unbind clears them again. A binding can be unbound only once.
 */
package com.zenbeno.honghong.edu.widget.style;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class SelectionStyle_ViewBinding implements Unbinder {
  private SelectionStyle target;

  @UiThread
  public SelectionStyle_ViewBinding(SelectionStyle target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tvPost, "field 'tvPost'", TextView.class);
    target.tvStop = Utils.findRequiredViewAsType(source, R.id.tvStop, "field 'tvStop'", TextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tvContinue, "field 'tvContinue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionStyle target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared on the local copy, because this.target was nulled just above.
    target.tvTitle = null;
    target.tvPost = null;
    target.tvStop = null;
    target.tvContinue = null;
  }
}
