/*
 * Binds a paper row's single title TextView by id from the item view. unbind nulls it, and a
 * repeated unbind throws IllegalStateException.
 */
package com.zenbeno.honghong.edu.mvp.library.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class PaperVH_ViewBinding implements Unbinder {
  private PaperVH target;

  @UiThread
  public PaperVH_ViewBinding(PaperVH target, View source) {
    this.target = target;

    // Required lookup that fails, naming tvTitle, if the item layout lacks it or it is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
