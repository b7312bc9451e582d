/*
 * Fills the three text view fields of a ChooseVerityStyle from a source view and clears them
 * again. The constructor looks up each view by id and requires it to be present with the stated
 * type. unbind nulls the fields and may be called only once.
 */
package com.zenbeno.honghong.edu.widget.style;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class ChooseVerityStyle_ViewBinding implements Unbinder {
  private ChooseVerityStyle target;

  @UiThread
  public ChooseVerityStyle_ViewBinding(ChooseVerityStyle target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseVerityStyle target = this.target;
    // A second unbind throws, because the first one dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvConfirm = null;
  }
}
