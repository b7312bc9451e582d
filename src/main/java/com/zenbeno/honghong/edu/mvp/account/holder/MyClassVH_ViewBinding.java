/*
 * Looks up the eight views of a class row by id and assigns them to MyClassVH's fields; unbind
 * nulls the same fields. Each lookup throws if the id is absent or the view is of another class,
 * naming the field in the message.
 */
package com.zenbeno.honghong.edu.mvp.account.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.widget.CircleProgress;
import com.zenbeno.libs.widget.SelectableRoundedImageView;

public class MyClassVH_ViewBinding implements Unbinder {
  private MyClassVH target;

  @UiThread
  public MyClassVH_ViewBinding(MyClassVH target, View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'mIvCover'", SelectableRoundedImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'mTimeTv'", TextView.class);
    target.coursewareTv = Utils.findRequiredViewAsType(source, R.id.coursewareTv, "field 'coursewareTv'", TextView.class);
    target.videoTv = Utils.findRequiredViewAsType(source, R.id.videoTv, "field 'videoTv'", TextView.class);
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.dataTv, "field 'dataTv'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.questionTv, "field 'questionTv'", TextView.class);
    // The id CircleProgress is capitalised like the custom view's class; the lookup also checks
    // the view really is a CircleProgress.
    target.mCircleProgress = Utils.findRequiredViewAsType(source, R.id.CircleProgress, "field 'mCircleProgress'", CircleProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassVH target = this.target;
    // target is cleared before the fields are nulled, so any second unbind throws rather than
    // running on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTitleTv = null;
    target.mTimeTv = null;
    target.coursewareTv = null;
    target.videoTv = null;
    target.dataTv = null;
    target.questionTv = null;
    target.mCircleProgress = null;
  }
}
