/*
 * Wires SearchTagVH's tag TextView and routes its clicks to onViewClicked. The view is kept so
 * unbind can detach the click listener and release both references.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class SearchTagVH_ViewBinding implements Unbinder {
  private SearchTagVH target;

  /**
   * Holds the clicked view so unbind can remove the listener. The numeric suffix is used as it
   * stands.
   */
  private View view2131231254;

  @UiThread
  public SearchTagVH_ViewBinding(final SearchTagVH target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so the error for a missing view
    // points at both.
    view = Utils.findRequiredView(source, R.id.tvTag, "field 'tvTag' and method 'onViewClicked'");
    target.tvTag = Utils.castView(view, R.id.tvTag, "field 'tvTag'", TextView.class);
    view2131231254 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTagVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;

    // Removing the listener stops a late click from calling onViewClicked on a holder whose fields
    // are already null.
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
  }
}
