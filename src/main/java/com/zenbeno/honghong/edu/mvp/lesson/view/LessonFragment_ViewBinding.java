/*
 * Binds LessonFragment's layout views into its fields, wires the search-box click, and later
 * clears them. The constructor looks up each required view in the source view and casts it to its
 * field type. unbind nulls those fields and removes the click listener, and may be called only
 * once.
 */
package com.zenbeno.honghong.edu.mvp.lesson.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenbeno.honghong.edu.R;

public class LessonFragment_ViewBinding implements Unbinder {
  private LessonFragment target;

  private View edSearchBoxView;

  @UiThread
  public LessonFragment_ViewBinding(final LessonFragment target, View source) {
    this.target = target;

    View view;
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.edSearchBox, "field 'edSearchBox' and method 'onViewClicked'");
    target.edSearchBox = Utils.castView(view, R.id.edSearchBox, "field 'edSearchBox'", EditText.class);
    edSearchBoxView = view;
    // Forwards a search-box click to the fragment's onViewClicked, with the debouncing listener
    // filtering rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.llTitleBar, "field 'llTitleBar'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonFragment target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.edSearchBox = null;
    target.llTitleBar = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The listener is removed through the view kept here, because target.edSearchBox has already
    // been nulled above.
    edSearchBoxView.setOnClickListener(null);
    edSearchBoxView = null;
  }
}
