/*
 * Binds the list activity's RecyclerView and SmartRefreshLayout into its fields by id and clears
 * them again on unbind. The one-argument constructor looks views up from the window's decor view,
 * so the content view must already be set. unbind may run once, and a second call throws
 * IllegalStateException.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbeno.honghong.edu.R;

public class AccountBaseListActivity_ViewBinding implements Unbinder {
  private AccountBaseListActivity target;

  @UiThread
  public AccountBaseListActivity_ViewBinding(AccountBaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBaseListActivity_ViewBinding(AccountBaseListActivity target, View source) {
    this.target = target;

    // If the id is missing from the layout or the view has another type, the lookup fails with an
    // exception naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
