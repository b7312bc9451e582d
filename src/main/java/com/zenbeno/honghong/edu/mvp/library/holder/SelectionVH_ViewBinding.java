/*
 * Wires a SelectionVH to its layout by looking up each required view by id, with a type check, and
 * storing it in the holder's fields. unbind nulls those fields, and this binder can be unbound
 * only once.
 */
package com.zenbeno.honghong.edu.mvp.library.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.widget.SelectGroupView;

public class SelectionVH_ViewBinding implements Unbinder {
  private SelectionVH target;

  @UiThread
  public SelectionVH_ViewBinding(SelectionVH target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing from the layout or if the view has the
    // wrong type. So the layout must contain all six views, including the ones bindData never
    // touches.
    target.mSelectedGroup = Utils.findRequiredViewAsType(source, R.id.selectedGroup, "field 'mSelectedGroup'", SelectGroupView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'mTvAnswer'", TextView.class);
    target.mLlAnswer = Utils.findRequiredViewAsType(source, R.id.llAnswer, "field 'mLlAnswer'", LinearLayout.class);
    target.mAnswerCv = Utils.findRequiredViewAsType(source, R.id.answerCv, "field 'mAnswerCv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionVH target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectedGroup = null;
    target.mTvTitle = null;
    target.mEditText = null;
    target.mTvAnswer = null;
    target.mLlAnswer = null;
    target.mAnswerCv = null;
  }
}
