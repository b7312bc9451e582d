/*
 * Binds a library practice row's cover image and title by id from the item view passed as source.
 * unbind nulls both fields so the holder stops referencing them, and calling it again throws
 * IllegalStateException.
 */
package com.zenbeno.honghong.edu.mvp.library.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class LibraryPracticeVH_ViewBinding implements Unbinder {
  private LibraryPracticeVH target;

  @UiThread
  public LibraryPracticeVH_ViewBinding(LibraryPracticeVH target, View source) {
    this.target = target;

    // Required lookups: an item layout without ivCover or tvTitle of the right type fails here
    // with the field named.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryPracticeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target is what makes the second-unbind check above work.
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
  }
}
