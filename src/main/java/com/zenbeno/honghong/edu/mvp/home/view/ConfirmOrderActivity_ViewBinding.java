/*
 * Connects ConfirmOrderActivity's annotated fields to the views in its layout and sends clicks
 * from seven views to onViewClicked. Construction looks up each view by id and casts it to the
 * field's type, failing with a message that names the field when a view is missing. The clickable
 * views are kept in private fields so that unbind can detach their listeners. unbind clears the
 * target's view fields and those listeners, and a second call throws IllegalStateException.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.widget.SelectableRoundedImageView;
import com.zenbeno.libs.widget.StateButton;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  private View view2131231237;

  private View view2131231235;

  private View view2131231185;

  private View view2131230916;

  private View view2131230917;

  private View view2131230918;

  private View view2131230919;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'mTvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPayWx, "field 'mTvPayWx' and method 'onViewClicked'");
    target.mTvPayWx = Utils.castView(view, R.id.tvPayWx, "field 'mTvPayWx'", RelativeLayout.class);
    view2131231237 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPayAli, "field 'mTvPayAli' and method 'onViewClicked'");
    target.mTvPayAli = Utils.castView(view, R.id.tvPayAli, "field 'mTvPayAli'", RelativeLayout.class);
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so they are not kept in fields of
    // this class.
    target.mTvPayCard = Utils.findRequiredViewAsType(source, R.id.tvPayCard, "field 'mTvPayCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tvBuy, "field 'mTvBuy'", StateButton.class);
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1, "field 'mImg1' and method 'onViewClicked'");
    target.mImg1 = Utils.castView(view, R.id.img1, "field 'mImg1'", ImageView.class);
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSeleIv1 = Utils.findRequiredViewAsType(source, R.id.seleIv1, "field 'mSeleIv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img2, "field 'mImg2' and method 'onViewClicked'");
    target.mImg2 = Utils.castView(view, R.id.img2, "field 'mImg2'", ImageView.class);
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSeleIv2 = Utils.findRequiredViewAsType(source, R.id.seleIv2, "field 'mSeleIv2'", ImageView.class);
    // img2 and img3 also get listeners, which pass their clicks to onViewClicked like the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.img3, "field 'mImg3' and method 'onViewClicked'");
    target.mImg3 = Utils.castView(view, R.id.img3, "field 'mImg3'", ImageView.class);
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSeleIv3 = Utils.findRequiredViewAsType(source, R.id.seleIv3, "field 'mSeleIv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img4, "field 'mImg4' and method 'onViewClicked'");
    target.mImg4 = Utils.castView(view, R.id.img4, "field 'mImg4'", ImageView.class);
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSeleIv4 = Utils.findRequiredViewAsType(source, R.id.seleIv4, "field 'mSeleIv4'", ImageView.class);
    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.coverIv, "field 'mCoverIv'", SelectableRoundedImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
    target.mMoneyTopTv = Utils.findRequiredViewAsType(source, R.id.moneyTopTv, "field 'mMoneyTopTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'mMoneyTv'", TextView.class);
    target.mThinkBtn = Utils.findRequiredViewAsType(source, R.id.thinkBtn, "field 'mThinkBtn'", StateButton.class);
    target.mWxPaySeleIv = Utils.findRequiredViewAsType(source, R.id.WxPaySeleIv, "field 'mWxPaySeleIv'", ImageView.class);
    target.mAliPaySeleIv = Utils.findRequiredViewAsType(source, R.id.AliPaySeleIv, "field 'mAliPaySeleIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before doing anything else, so a repeated call finds it null and
    // throws.
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields means the activity no longer refers to its layout's views.
    target.mTvDesc = null;
    target.mTvPayWx = null;
    target.mTvPayAli = null;
    target.mTvPayCard = null;
    target.mTvBuy = null;
    target.mImg1 = null;
    target.mSeleIv1 = null;
    target.mImg2 = null;
    target.mSeleIv2 = null;
    target.mImg3 = null;
    target.mSeleIv3 = null;
    target.mImg4 = null;
    target.mSeleIv4 = null;
    target.mCoverIv = null;
    target.mTitleTv = null;
    target.mMoneyTopTv = null;
    target.mMoneyTv = null;
    target.mThinkBtn = null;
    target.mWxPaySeleIv = null;
    target.mAliPaySeleIv = null;

    // Removing each listener drops the reference that the view holds, through the anonymous
    // listener, back to the target activity.
    view2131231237.setOnClickListener(null);
    view2131231237 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
  }
}
