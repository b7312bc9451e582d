/*
 * Binds the fragment's seven views from the inflated root view and routes clicks on tvContact and
 * tvBuy to onViewClicked. Both buttons use DebouncingOnClickListener, which drops a click that
 * comes in before the previous one has been released. The clicked views are kept in fields so that
 * unbind can detach their listeners after it clears the fragment's fields.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.widget.StateButton;

public class HotClassDescFragment_ViewBinding implements Unbinder {
  private HotClassDescFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View tvContactView;

  private View tvBuyView;

  @UiThread
  public HotClassDescFragment_ViewBinding(final HotClassDescFragment target, View source) {
    this.target = target;

    target.tvLessonName = Utils.findRequiredViewAsType(source, R.id.tvLessonName, "field 'tvLessonName'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tvStudy, "field 'tvStudy'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler, so the error message names both
    // of them.
    view = Utils.findRequiredView(source, R.id.tvContact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tvContact, "field 'tvContact'", StateButton.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", StateButton.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buttomCv = Utils.findRequiredViewAsType(source, R.id.buttomCv, "field 'buttomCv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotClassDescFragment target = this.target;
    // unbind works only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLessonName = null;
    target.star = null;
    target.tvScore = null;
    target.tvStudy = null;
    target.tvDesc = null;
    target.tvContact = null;
    target.tvBuy = null;
    target.buttomCv = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
