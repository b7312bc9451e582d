/*
 * Links LessonListFragment's expandable list and three contact TextViews to its layout and
 * attaches one click listener to each TextView. All three listeners call the same onViewClicked,
 * which tells them apart by view id. unbind clears the fields and listeners and can run only once.
 * Every lookup is required, so a missing id fails while the constructor runs.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class LessonListFragment_ViewBinding implements Unbinder {
  private LessonListFragment target;

  /**
   * Each contact view is kept in its own field so that unbind can detach exactly the listener set
   * on it.
   */
  private View tvContactQQView;

  private View tvContactCollectionView;

  private View tvContactAlertView;

  @UiThread
  public LessonListFragment_ViewBinding(final LessonListFragment target, View source) {
    this.target = target;

    View view;
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tvContactQQ, "field 'tvContactQQ' and method 'onViewClicked'");
    target.tvContactQQ = Utils.castView(view, R.id.tvContactQQ, "field 'tvContactQQ'", TextView.class);
    tvContactQQView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so one tap shows
    // at most one toast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shared local view is reused for each button; the value is saved to its own field before
    // being overwritten.
    view = Utils.findRequiredView(source, R.id.tvContactCollection, "field 'tvContactCollection' and method 'onViewClicked'");
    target.tvContactCollection = Utils.castView(view, R.id.tvContactCollection, "field 'tvContactCollection'", TextView.class);
    tvContactCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContactAlert, "field 'tvContactAlert' and method 'onViewClicked'");
    target.tvContactAlert = Utils.castView(view, R.id.tvContactAlert, "field 'tvContactAlert'", TextView.class);
    tvContactAlertView = view;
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
    LessonListFragment target = this.target;
    // Calling unbind a second time throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.tvContactQQ = null;
    target.tvContactCollection = null;
    target.tvContactAlert = null;

    // Removing each listener drops the view's reference to the fragment, so the views no longer
    // keep it reachable.
    tvContactQQView.setOnClickListener(null);
    tvContactQQView = null;
    tvContactCollectionView.setOnClickListener(null);
    tvContactCollectionView = null;
    tvContactAlertView.setOnClickListener(null);
    tvContactAlertView = null;
  }
}
