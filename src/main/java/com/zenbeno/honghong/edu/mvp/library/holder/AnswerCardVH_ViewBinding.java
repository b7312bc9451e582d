/*
 * Wires an AnswerCardVH to its layout. The constructor looks up the required number TextView by id
 * and stores it in the holder's field. unbind clears that field again, and this binder can be
 * unbound only once.
 */
package com.zenbeno.honghong.edu.mvp.library.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class AnswerCardVH_ViewBinding implements Unbinder {
  private AnswerCardVH target;

  @UiThread
  public AnswerCardVH_ViewBinding(AnswerCardVH target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks tvItemNumber or if that view is not a TextView,
    // instead of failing later in bindData.
    target.mTvItemNumber = Utils.findRequiredViewAsType(source, R.id.tvItemNumber, "field 'mTvItemNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerCardVH target = this.target;
    // Nulling target first makes a second unbind call throw here rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemNumber = null;
  }
}
