/*
 * Looks up the cover, title, amount and pay-button views by id and assigns them to MyOrderPaidVH's
 * fields; unbind nulls them again. A missing id or wrong view class throws at lookup, naming the
 * field. target is cleared before the fields are nulled, so a second unbind throws
 * IllegalStateException.
 */
package com.zenbeno.honghong.edu.mvp.account.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.widget.SelectableRoundedImageView;

public class MyOrderPaidVH_ViewBinding implements Unbinder {
  private MyOrderPaidVH target;

  @UiThread
  public MyOrderPaidVH_ViewBinding(MyOrderPaidVH target, View source) {
    this.target = target;

    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.coverIv, "field 'mCoverIv'", SelectableRoundedImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'mMoneyTv'", TextView.class);
    target.mGoPayBtn = Utils.findRequiredViewAsType(source, R.id.goPayBtn, "field 'mGoPayBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderPaidVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverIv = null;
    target.mTitleTv = null;
    target.mMoneyTv = null;
    target.mGoPayBtn = null;
  }
}
