/*
 * Links HotCommentFragment's view fields to the views in its inflated layout and sends clicks on
 * the comment input field to onViewClicked; unbind undoes both. Every lookup is required, so a
 * layout that lacks any of these ids fails while the constructor runs. The fields are set only
 * after the constructor runs, and unbind works only once.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotCommentFragment_ViewBinding implements Unbinder {
  private HotCommentFragment target;

  /**
   * Kept so that unbind can remove the click listener from this same view.
   */
  private View popupCommentEdtView;

  @UiThread
  public HotCommentFragment_ViewBinding(final HotCommentFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.popup_comment_edt, "field 'popupCommentTv' and method 'onViewClicked'");
    target.popupCommentTv = Utils.castView(view, R.id.popup_comment_edt, "field 'popupCommentTv'", TextView.class);
    popupCommentEdtView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so fast repeated
    // taps do not open several comment popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPopupCommentSendTv = Utils.findRequiredViewAsType(source, R.id.popup_comment_send_tv, "field 'mPopupCommentSendTv'", TextView.class);
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.commentRv, "field 'commentRv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCommentFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.popupCommentTv = null;
    target.mPopupCommentSendTv = null;
    target.commentRv = null;

    // Removing the listener drops the view's reference to the fragment, so the view no longer
    // keeps the fragment reachable.
    popupCommentEdtView.setOnClickListener(null);
    popupCommentEdtView = null;
  }
}
