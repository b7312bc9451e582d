/*
 * Wires PaperScoreActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's matching field, and hooks tvRedo and tvParse to the activity's
 * onViewClicked through a debouncing click listener. The two button views are also kept in
 * view2131231241 and view2131231233 so that unbind can remove their listeners after nulling every
 * bound field on the activity.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.widget.StateButton;

public class PaperScoreActivity_ViewBinding implements Unbinder {
  private PaperScoreActivity target;

  private View view2131231241;

  private View view2131231233;

  @UiThread
  public PaperScoreActivity_ViewBinding(PaperScoreActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperScoreActivity_ViewBinding(final PaperScoreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvMaxScore = Utils.findRequiredViewAsType(source, R.id.tvMaxScore, "field 'tvMaxScore'", TextView.class);
    target.tvErrorCount = Utils.findRequiredViewAsType(source, R.id.tvErrorCount, "field 'tvErrorCount'", TextView.class);
    target.tvSpendTime = Utils.findRequiredViewAsType(source, R.id.tvSpendTime, "field 'tvSpendTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvRedo, "field 'tvRedo' and method 'onViewClicked'");
    target.tvRedo = Utils.castView(view, R.id.tvRedo, "field 'tvRedo'", StateButton.class);
    view2131231241 = view;
    // Both buttons forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvParse, "field 'tvParse' and method 'onViewClicked'");
    target.tvParse = Utils.castView(view, R.id.tvParse, "field 'tvParse'", StateButton.class);
    view2131231233 = view;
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
    PaperScoreActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvMaxScore = null;
    target.tvErrorCount = null;
    target.tvSpendTime = null;
    target.recyclerView = null;
    target.tvRedo = null;
    target.tvParse = null;

    // Listeners are removed through the stored views, since the activity's button fields were just
    // nulled.
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
  }
}
