/*
 * Looks up the activity's three ViewStubs in its window and assigns them to its fields; unbind
 * clears them and throws on a second call. Each lookup is required, so a missing stub id makes
 * construction fail. No click listeners are set here; VerifyActivity wires its own after inflating
 * each panel.
 */
package com.zenbeno.honghong.edu.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target, View source) {
    this.target = target;

    target.vsThirdLogin = Utils.findRequiredViewAsType(source, R.id.vsThirdLogin, "field 'vsThirdLogin'", ViewStub.class);
    target.vsLocalLogin = Utils.findRequiredViewAsType(source, R.id.vsLocalLogin, "field 'vsLocalLogin'", ViewStub.class);
    target.vsBindPhone = Utils.findRequiredViewAsType(source, R.id.vsBindPhone, "field 'vsBindPhone'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsThirdLogin = null;
    target.vsLocalLogin = null;
    target.vsBindPhone = null;
  }
}
