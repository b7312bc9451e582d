/*
 * Connects SeleClassVH's image, three TextViews and the pay button to the inflated row, and clears
 * them on unbind. Each lookup fails fast if the layout lacks the id or the view has the wrong
 * type.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.widget.SelectableRoundedImageView;

public class SeleClassVH_ViewBinding implements Unbinder {
  private SeleClassVH target;

  @UiThread
  public SeleClassVH_ViewBinding(SeleClassVH target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    // The layout id goPayBtn maps to the field mGoPayBtn. The description string uses the field
    // name, so errors name the Java field.
    target.mGoPayBtn = Utils.findRequiredViewAsType(source, R.id.goPayBtn, "field 'mGoPayBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeleClassVH target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCount = null;
    // Only the field is nulled. The click listener set in bindData stays on the button view.
    target.mGoPayBtn = null;
  }
}
