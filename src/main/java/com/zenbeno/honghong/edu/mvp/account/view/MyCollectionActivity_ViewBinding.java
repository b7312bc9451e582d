/*
 * Binds MyCollectionActivity's seven view fields from a root view and routes clicks on tvDelete to
 * onViewClicked(). unbind clears those fields and that listener. Every lookup is required, so a
 * missing id or a wrong view class throws IllegalStateException during construction.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.widget.SelectableRoundedImageView;
import com.zenbeno.libs.widget.StateButton;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * Kept only so unbind can remove the tvDelete listener.
   */
  private View view7f0801e2;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Uses the window's decor view as the root, which requires the activity's content to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.llLine = Utils.findRequiredView(source, R.id.llLine, "field 'llLine'");
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", SelectableRoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", StateButton.class);
    view7f0801e2 = view;
    // Debounced listener; the click is forwarded without the view because onViewClicked takes no
    // arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLine = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvCount = null;
    target.llContent = null;
    target.recyclerView = null;
    target.tvDelete = null;

    // Detaching the listener drops the view's path to the activity captured in that listener.
    view7f0801e2.setOnClickListener(null);
    view7f0801e2 = null;
  }
}
