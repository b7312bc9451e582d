/*
 * Binds MyOrderActivity's SlidingTabLayout and ViewPager by id and nulls them on unbind. Views
 * come either from a given root or, with the one-argument constructor, from the window's decor
 * view, which needs setContentView done first. Calling unbind twice throws IllegalStateException.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenbeno.honghong.edu.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without tabLayout or viewPager fails here with a
    // message naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets the guard above detect a repeated unbind.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
