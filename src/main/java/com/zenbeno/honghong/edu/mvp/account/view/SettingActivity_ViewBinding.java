/*
 * Connects SettingActivity's view fields to views found under a source view and gives the five
 * clickable ones listeners that all forward to onViewClicked. Each clickable view is also kept in
 * a field of this class so unbind can detach its listener later. unbind clears both the activity's
 * fields and those listeners; a second call throws because target is already null. The
 * one-argument constructor searches the window's decor view, so the activity's content must be set
 * before it is used.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state is the marker for bindings already
   * cleared.
   */
  private SettingActivity target;

  /**
   * These five fields hold, in order, the ivSwitch, llClear, llUpdate, llAbout and llLogout views,
   * kept only so unbind can remove their listeners.
   */
  private View view2131230946;

  private View view2131230966;

  private View view2131230995;

  private View view2131230961;

  private View view2131230980;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Delegates with the decor view as the root to search for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if no view has this id, and castView then throws if the
    // view is not of the stated type, so a layout mismatch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.ivSwitch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.ivSwitch, "field 'ivSwitch'", ImageView.class);
    view2131230946 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not open
    // two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvClear has no click handler, so it is only looked up and cast, and no view field is kept
    // for it.
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tvClear, "field 'tvClear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llClear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.llClear, "field 'llClear'", LinearLayout.class);
    view2131230966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llUpdate, "field 'llUpdate' and method 'onViewClicked'");
    target.llUpdate = Utils.castView(view, R.id.llUpdate, "field 'llUpdate'", LinearLayout.class);
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAbout, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.llAbout, "field 'llAbout'", LinearLayout.class);
    view2131230961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLogout, "field 'llLogout' and method 'onViewClicked'");
    target.llLogout = Utils.castView(view, R.id.llLogout, "field 'llLogout'", LinearLayout.class);
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding itself no longer refers to the activity.
    this.target = null;

    target.ivSwitch = null;
    target.tvClear = null;
    target.llClear = null;
    target.tvVersion = null;
    target.llUpdate = null;
    target.llAbout = null;
    target.llLogout = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable after unbind.
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230961.setOnClickListener(null);
    view2131230961 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
  }
}
