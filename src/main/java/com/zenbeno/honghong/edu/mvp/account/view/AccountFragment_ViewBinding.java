/*
 * Binds AccountFragment's view fields from a given root view, wires ten of them to the fragment's
 * onViewClicked(View), and undoes all of this in unbind. The constructor looks up each id under
 * source, casts the view when a specific type is needed, and stores it on the fragment. It also
 * keeps each clickable view in a private field so that unbind can later detach its listener.
 * Construction and unbind are marked for the UI thread, and unbind may run only once.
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
import com.zenbeno.libs.widget.SelectableRoundedImageView;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is also the marker that the
   * bindings were already cleared.
   */
  private AccountFragment target;

  /**
   * Each of these ten fields holds a clickable view found in the constructor; they exist only so
   * unbind can remove the listeners without a second lookup.
   */
  private View view7f080112;

  private View view7f0800cd;

  private View view7f0801f7;

  private View view7f0801fa;

  private View view7f0801f8;

  private View view7f0801f9;

  private View view7f0801ee;

  private View view7f0801f6;

  private View view7f080210;

  private View view7f0801e9;

  /**
   * Takes source as the root to search, so the caller decides which inflated hierarchy is used.
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException naming the field from the quoted description, so a layout that drops any
   * of these ids fails here.
   */
  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup, because the found view is needed three times:
    // for the cast, for the private field and for the listener.
    View view;
    // Stored as a plain View, so no cast is done and any view class is accepted for this id.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.llUnLogin, "field 'llUnLogin' and method 'onViewClicked'");
    target.llUnLogin = Utils.castView(view, R.id.llUnLogin, "field 'llUnLogin'", LinearLayout.class);
    view7f080112 = view;
    // All ten listeners forward to the same onViewClicked and pass the clicked view so the
    // fragment can tell them apart. DebouncingOnClickListener ignores a click that arrives while
    // an earlier one from any bound view is still pending, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", SelectableRoundedImageView.class);
    view7f0800cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are looked up and cast in one call because they need no listener, so no private
    // field keeps them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMyClass, "field 'tvMyClass' and method 'onViewClicked'");
    target.tvMyClass = Utils.castView(view, R.id.tvMyClass, "field 'tvMyClass'", TextView.class);
    view7f0801f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyOrder, "field 'tvMyOrder' and method 'onViewClicked'");
    target.tvMyOrder = Utils.castView(view, R.id.tvMyOrder, "field 'tvMyOrder'", TextView.class);
    view7f0801fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyCollection, "field 'tvMyCollection' and method 'onViewClicked'");
    target.tvMyCollection = Utils.castView(view, R.id.tvMyCollection, "field 'tvMyCollection'", TextView.class);
    view7f0801f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyLive, "field 'tvMyLive' and method 'onViewClicked'");
    target.tvMyLive = Utils.castView(view, R.id.tvMyLive, "field 'tvMyLive'", TextView.class);
    view7f0801f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfo, "field 'tvInfo' and method 'onViewClicked'");
    target.tvInfo = Utils.castView(view, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    view7f0801ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMsg, "field 'tvMsg' and method 'onViewClicked'");
    target.tvMsg = Utils.castView(view, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    view7f0801f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tvSetting, "field 'tvSetting'", TextView.class);
    view7f080210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    view7f0801e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; redIv gets no click handler.
    target.redIv = Utils.findRequiredViewAsType(source, R.id.redIv, "field 'redIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the fields below can still be
    // nulled while this.target already marks the binding as cleared; a second call then throws.
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment's views be collected after unbind even if the
    // fragment instance lives on.
    target.fakeStatusBar = null;
    target.llUnLogin = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvDesc = null;
    target.llLogin = null;
    target.tvMyClass = null;
    target.tvMyOrder = null;
    target.tvMyCollection = null;
    target.tvMyLive = null;
    target.tvInfo = null;
    target.tvMsg = null;
    target.tvSetting = null;
    target.tvFeedback = null;
    target.redIv = null;

    // Listeners are removed before the private fields are cleared, since those fields are this
    // class's only handles on the views. Each anonymous listener captures target, so a listener
    // left attached would keep the fragment reachable from its view.
    view7f080112.setOnClickListener(null);
    view7f080112 = null;
    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;
    view7f0801f7.setOnClickListener(null);
    view7f0801f7 = null;
    view7f0801fa.setOnClickListener(null);
    view7f0801fa = null;
    view7f0801f8.setOnClickListener(null);
    view7f0801f8 = null;
    view7f0801f9.setOnClickListener(null);
    view7f0801f9 = null;
    view7f0801ee.setOnClickListener(null);
    view7f0801ee = null;
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
    view7f080210.setOnClickListener(null);
    view7f080210 = null;
    view7f0801e9.setOnClickListener(null);
    view7f0801e9 = null;
  }
}
