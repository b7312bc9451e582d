/*
 * Connects AnswerCardActivity's annotated fields to views in its layout and routes clicks on the
 * back and send views to onViewClicked, in Butter Knife's generated style. The one-argument
 * constructor searches the activity's decor view, while the two-argument one accepts any root
 * view. unbind reverses the work: it clears the target, nulls each bound field and detaches both
 * click listeners. It may run only once.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class AnswerCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AnswerCardActivity target;

  /**
   * Views given click listeners, kept so unbind can remove those listeners.
   */
  private View ivBackClickView;
  private View tvSendClickView;

  @UiThread
  public AnswerCardActivity_ViewBinding(AnswerCardActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerCardActivity_ViewBinding(final AnswerCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field in that error.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    // ivBack is looked up once and serves as both the field and the click source. castView checks
    // its type and names the field if the type does not match.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives before a previous click has been
    // handled, so one quick double tap on send does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are plain lookups with a type check, and none of them get listeners.
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rlTitleBar, "field 'rlTitleBar'", RelativeLayout.class);
    target.rootTitleBar = Utils.findRequiredViewAsType(source, R.id.rootTitleBar, "field 'rootTitleBar'", LinearLayout.class);
    target.tvDescCount = Utils.findRequiredViewAsType(source, R.id.tvDescCount, "field 'tvDescCount'", TextView.class);
    target.tvUnDone = Utils.findRequiredViewAsType(source, R.id.tvUnDone, "field 'tvUnDone'", TextView.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tvDone, "field 'tvDone'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.rcSingle = Utils.findRequiredViewAsType(source, R.id.rcSingle, "field 'rcSingle'", RecyclerView.class);
    target.llSingle = Utils.findRequiredViewAsType(source, R.id.llSingle, "field 'llSingle'", LinearLayout.class);
    target.rcMulti = Utils.findRequiredViewAsType(source, R.id.rcMulti, "field 'rcMulti'", RecyclerView.class);
    target.llMulti = Utils.findRequiredViewAsType(source, R.id.llMulti, "field 'llMulti'", LinearLayout.class);
    target.llInfinitive = Utils.findRequiredViewAsType(source, R.id.llInfinitive, "field 'llInfinitive'", LinearLayout.class);
    target.llMaterials = Utils.findRequiredViewAsType(source, R.id.llMaterials, "field 'llMaterials'", LinearLayout.class);
    target.llJudag = Utils.findRequiredViewAsType(source, R.id.llJudag, "field 'llJudag'", LinearLayout.class);
    target.llGap = Utils.findRequiredViewAsType(source, R.id.llGap, "field 'llGap'", LinearLayout.class);
    target.rcDiscuss = Utils.findRequiredViewAsType(source, R.id.rcDiscuss, "field 'rcDiscuss'", RecyclerView.class);
    target.llDiscuss = Utils.findRequiredViewAsType(source, R.id.llDiscuss, "field 'llDiscuss'", LinearLayout.class);
    target.mSingTv = Utils.findRequiredViewAsType(source, R.id.singTv, "field 'mSingTv'", TextView.class);
    target.mMultipleTv = Utils.findRequiredViewAsType(source, R.id.multipleTv, "field 'mMultipleTv'", TextView.class);
    target.mAnswerTv = Utils.findRequiredViewAsType(source, R.id.answerTv, "field 'mAnswerTv'", TextView.class);
    target.mNoEnsureTv = Utils.findRequiredViewAsType(source, R.id.noEnsureTv, "field 'mNoEnsureTv'", TextView.class);
    target.mRcNoEnsure = Utils.findRequiredViewAsType(source, R.id.rcNoEnsure, "field 'mRcNoEnsure'", RecyclerView.class);
    target.mJudgeTv = Utils.findRequiredViewAsType(source, R.id.judgeTv, "field 'mJudgeTv'", TextView.class);
    target.mRcJudge = Utils.findRequiredViewAsType(source, R.id.rcJudge, "field 'mRcJudge'", RecyclerView.class);
    target.mGapTv = Utils.findRequiredViewAsType(source, R.id.gapTv, "field 'mGapTv'", TextView.class);
    target.mRcGap = Utils.findRequiredViewAsType(source, R.id.rcGap, "field 'mRcGap'", RecyclerView.class);
    target.mMaterialsTv = Utils.findRequiredViewAsType(source, R.id.materialsTv, "field 'mMaterialsTv'", TextView.class);
    target.mRcMaterials = Utils.findRequiredViewAsType(source, R.id.rcMaterials, "field 'mRcMaterials'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerCardActivity target = this.target;
    // Guards against a second unbind, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbind.
    target.fakeStatusBar = null;
    target.titleCenter = null;
    target.ivBack = null;
    target.tvSend = null;
    target.rlTitleBar = null;
    target.rootTitleBar = null;
    target.tvDescCount = null;
    target.tvUnDone = null;
    target.tvDone = null;
    target.llTitle = null;
    target.rcSingle = null;
    target.llSingle = null;
    target.rcMulti = null;
    target.llMulti = null;
    target.llInfinitive = null;
    target.llMaterials = null;
    target.llJudag = null;
    target.llGap = null;
    target.rcDiscuss = null;
    target.llDiscuss = null;
    target.mSingTv = null;
    target.mMultipleTv = null;
    target.mAnswerTv = null;
    target.mNoEnsureTv = null;
    target.mRcNoEnsure = null;
    target.mJudgeTv = null;
    target.mRcJudge = null;
    target.mGapTv = null;
    target.mRcGap = null;
    target.mMaterialsTv = null;
    target.mRcMaterials = null;

    // Detaches the listeners before dropping the saved views, because these two fields are the
    // only handles to them here.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
  }
}
