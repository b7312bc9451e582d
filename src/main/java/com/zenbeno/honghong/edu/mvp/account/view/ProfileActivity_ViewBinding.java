/*
 * Connects ProfileActivity's annotated view fields to the views in its layout and routes clicks on
 * its seven clickable views to onViewClicked. The constructor looks up each view by id under a
 * root view, checks its type and stores it in the activity field. For clickable views it also
 * keeps a private reference and installs a click listener. unbind reverses this by emptying the
 * activity's fields and detaching the listeners, and it may run only once per binding.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null target marks the binding as already released.
   */
  private ProfileActivity target;

  /**
   * The clickable views are held here so unbind can remove their listeners even after the
   * activity's fields have been cleared.
   */
  private View tvAvatarView;
  private View llNickNameView;
  private View llGenderView;
  private View tvPasswordView;
  private View llPhoneView;
  private View llBindView;
  private View llSignView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The window's decor view is used as the root, so every view in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is absent, and
    // castView fails the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvAvatar, "field 'tvAvatar' and method 'onViewClicked'");
    target.tvAvatar = Utils.castView(view, R.id.tvAvatar, "field 'tvAvatar'", TextView.class);
    tvAvatarView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on from the
    // first, so one quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler only need a lookup and a type check, which this single call
    // does.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llNickName, "field 'llNickName' and method 'onViewClicked'");
    target.llNickName = Utils.castView(view, R.id.llNickName, "field 'llNickName'", LinearLayout.class);
    llNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGender, "field 'llGender' and method 'onViewClicked'");
    target.llGender = Utils.castView(view, R.id.llGender, "field 'llGender'", LinearLayout.class);
    llGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPassword, "field 'tvPassword' and method 'onViewClicked'");
    target.tvPassword = Utils.castView(view, R.id.tvPassword, "field 'tvPassword'", TextView.class);
    tvPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPhone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tvBind, "field 'tvBind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBind, "field 'llBind' and method 'onViewClicked'");
    target.llBind = Utils.castView(view, R.id.llBind, "field 'llBind'", LinearLayout.class);
    llBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSign, "field 'llSign' and method 'onViewClicked'");
    target.llSign = Utils.castView(view, R.id.llSign, "field 'llSign'", LinearLayout.class);
    llSignView = view;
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
    ProfileActivity target = this.target;
    // A second call to unbind throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.tvAvatar = null;
    target.tvNickName = null;
    target.llNickName = null;
    target.tvGender = null;
    target.llGender = null;
    target.tvPassword = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvBind = null;
    target.llBind = null;
    target.tvSign = null;
    target.llSign = null;

    // Removing each listener breaks the path from the view back to the target through the
    // anonymous listener.
    tvAvatarView.setOnClickListener(null);
    tvAvatarView = null;
    llNickNameView.setOnClickListener(null);
    llNickNameView = null;
    llGenderView.setOnClickListener(null);
    llGenderView = null;
    tvPasswordView.setOnClickListener(null);
    tvPasswordView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llBindView.setOnClickListener(null);
    llBindView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
  }
}
