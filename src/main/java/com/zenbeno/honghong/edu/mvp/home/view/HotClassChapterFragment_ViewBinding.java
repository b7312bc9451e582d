/*
 * Binds the fragment's expandableListView from the inflated root view and clears it again in
 * unbind. The lookup throws if the view is missing or has another type.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class HotClassChapterFragment_ViewBinding implements Unbinder {
  private HotClassChapterFragment target;

  @UiThread
  public HotClassChapterFragment_ViewBinding(HotClassChapterFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotClassChapterFragment target = this.target;
    // unbind works only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
