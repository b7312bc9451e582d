/*
 * Links MyClassActivity's video view, tabs and pager to its layout and sends clicks on tvLive,
 * tvDesc and ivBack to onViewClicked. ivBack gets only a click listener and no field. unbind
 * clears the fields, removes the three listeners and can run only once. Every lookup is required,
 * so a missing id fails while the constructor runs.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class MyClassActivity_ViewBinding implements Unbinder {
  private MyClassActivity target;

  private View tvLiveView;

  private View tvDescView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so the lookups search the activity's whole view
   * tree.
   */
  @UiThread
  public MyClassActivity_ViewBinding(MyClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClassActivity_ViewBinding(final MyClassActivity target, View source) {
    this.target = target;

    View view;
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoPlayer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvLive, "field 'tvLive' and method 'onViewClicked'");
    target.tvLive = Utils.castView(view, R.id.tvLive, "field 'tvLive'", TextView.class);
    tvLiveView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // switches the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDesc, "field 'tvDesc' and method 'onViewClicked'");
    target.tvDesc = Utils.castView(view, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    tvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back button has no bound field; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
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
    MyClassActivity target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.tvLive = null;
    target.tvDesc = null;
    target.viewPager = null;

    // Removing the listeners drops the views' references to the activity, so the views no longer
    // keep it reachable.
    tvLiveView.setOnClickListener(null);
    tvLiveView = null;
    tvDescView.setOnClickListener(null);
    tvDescView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
