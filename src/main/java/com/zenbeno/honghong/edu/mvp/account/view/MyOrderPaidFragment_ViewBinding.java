/*
 * Binds the paid-orders fragment's swipe-menu list and refresh layout by id. There is only the
 * (target, source) constructor, where source is the fragment's inflated view, because a fragment
 * has no window of its own. unbind nulls both fields and throws IllegalStateException if called
 * again.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zenbeno.honghong.edu.R;

public class MyOrderPaidFragment_ViewBinding implements Unbinder {
  private MyOrderPaidFragment target;

  @UiThread
  public MyOrderPaidFragment_ViewBinding(MyOrderPaidFragment target, View source) {
    this.target = target;

    // The field swipeRecyclerView is bound from R.id.recyclerView, so the layout id and the field
    // name differ.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'swipeRecyclerView'", SwipeMenuRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderPaidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw instead of touching the fragment again.
    this.target = null;

    target.swipeRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
