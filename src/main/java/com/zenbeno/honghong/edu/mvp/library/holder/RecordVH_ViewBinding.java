/*
 * Wires a RecordVH to its layout. It looks up every required view by id and casts it into the
 * holder's fields. Clicks on the title and detail views are routed to onViewClicked through
 * debouncing listeners. unbind clears the fields and detaches both listeners, and this binder can
 * be unbound only once.
 */
package com.zenbeno.honghong.edu.mvp.library.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class RecordVH_ViewBinding implements Unbinder {
  private RecordVH target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the holder's
   * fields have been nulled.
   */
  private View viewTitle;

  private View viewDetail;

  @UiThread
  public RecordVH_ViewBinding(final RecordVH target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // Finding the view and casting it are done as separate steps because the plain View is also
    // needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    viewTitle = view;
    // ButterKnife's DebouncingOnClickListener ignores extra clicks that arrive before it
    // re-enables itself on the main thread. This keeps a double tap from toggling twice or opening
    // the detail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.updateTimeTv = Utils.findRequiredViewAsType(source, R.id.updateTimeTv, "field 'updateTimeTv'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDetail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    viewDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordVH target = this.target;
    // Clearing target before the field resets makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvTime = null;
    target.updateTimeTv = null;
    target.tvScore = null;
    target.tvDetail = null;
    target.rlContainer = null;

    // Removing the listeners drops the anonymous classes' references to the holder, so the views
    // no longer keep it reachable.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewDetail.setOnClickListener(null);
    viewDetail = null;
  }
}
