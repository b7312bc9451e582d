/*
 * Connects the exercise screen's fields and clicks to its layout. The constructor finds each view
 * by id under a root view, stores it in the matching activity field, and gives the six clickable
 * views a debouncing listener that forwards to onViewClicked. Those six views are also kept here,
 * so unbind can detach their listeners after nulling every bound field. The one-argument
 * constructor searches the window's decor view, and unbind may run only once.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.widget.StateButton;

public class DoExerciseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a repeated unbind is detected.
   */
  private DoExerciseActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View ivBackClick;
  private View tvCardClick;
  private View tvSendClick;
  private View ivCollectClick;
  private View preBtnClick;
  private View nextBtnClick;

  @UiThread
  public DoExerciseActivity_ViewBinding(DoExerciseActivity target) {
    // Searching from the decor view reaches every view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoExerciseActivity_ViewBinding(final DoExerciseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout that
    // lacks any of these views stops binding at that point.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // Each clickable view is found once, cast to its field type, remembered for unbind and given
    // its listener, in that order.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // DebouncingOnClickListener lets one click through and drops the others that arrive before it
    // re-arms, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tvTimeLeft, "field 'tvTimeLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCard, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tvCard, "field 'tvCard'", TextView.class);
    tvCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rlTitleBar, "field 'rlTitleBar'", LinearLayout.class);
    target.rootTitleBar = Utils.findRequiredViewAsType(source, R.id.rootTitleBar, "field 'rootTitleBar'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    ivCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.preBtn, "field 'preBtn' and method 'onViewClicked'");
    target.preBtn = Utils.castView(view, R.id.preBtn, "field 'preBtn'", StateButton.class);
    preBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", StateButton.class);
    nextBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoExerciseActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.fakeStatusBar = null;
    target.ivBack = null;
    target.tvCount = null;
    target.tvTimeLeft = null;
    target.tvCard = null;
    target.tvSend = null;
    target.rlTitleBar = null;
    target.rootTitleBar = null;
    target.tvTitle = null;
    target.ivCollect = null;
    target.viewPager = null;
    target.llTitle = null;
    target.preBtn = null;
    target.nextBtn = null;

    // Each listener is cleared before its stored view is released, since the listener holds a
    // reference to the target.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvCardClick.setOnClickListener(null);
    tvCardClick = null;
    tvSendClick.setOnClickListener(null);
    tvSendClick = null;
    ivCollectClick.setOnClickListener(null);
    ivCollectClick = null;
    preBtnClick.setOnClickListener(null);
    preBtnClick = null;
    nextBtnClick.setOnClickListener(null);
    nextBtnClick = null;
  }
}
