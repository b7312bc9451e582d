/*
 * Looks up each view by id in the inflated row and stores it in MyActivityVH's fields; unbind
 * clears them again. findRequiredViewAsType throws if an id is missing or the view has another
 * type, naming the field in its message. unbind can succeed only once: target is cleared first, so
 * a second call throws IllegalStateException.
 */
package com.zenbeno.honghong.edu.mvp.account.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.widget.SelectableRoundedImageView;

public class MyActivityVH_ViewBinding implements Unbinder {
  private MyActivityVH target;

  @UiThread
  public MyActivityVH_ViewBinding(MyActivityVH target, View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'mIvCover'", SelectableRoundedImageView.class);
    target.mTvBehavior = Utils.findRequiredViewAsType(source, R.id.tvBehavior, "field 'mTvBehavior'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvBehavior = null;
    target.mTvDate = null;
    target.mTvTime = null;
  }
}
