/*
 * Binds HotClassActivity's views by id, stores them in its fields and wires five of them to its
 * onViewClicked method through debounced click listeners. Binding starts from the window's decor
 * view or a given root, and each lookup fails if the layout lacks the required id. The target and
 * the clickable views are kept so that unbind can clear the activity's fields and detach the
 * listeners, which it may do only once.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.widget.SpeedVideo;

public class HotClassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already removed.
   */
  private HotClassActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set on these views.
   */
  private View coverIvView;
  private View ivBackView;
  private View tvDescView;
  private View tvChapterView;
  private View tvCommentView;

  @UiThread
  public HotClassActivity_ViewBinding(HotClassActivity target) {
    // Binds against the whole window, so the ids are searched in the activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotClassActivity_ViewBinding(HotClassActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is
    // missing; castView checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.coverIv, "field 'coverIv' and method 'onViewClicked'");
    target.coverIv = Utils.castView(view, R.id.coverIv, "field 'coverIv'", ImageView.class);
    coverIvView = view;
    // Every clickable view, the cover included, forwards to the same method, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDesc, "field 'tvDesc' and method 'onViewClicked'");
    target.tvDesc = Utils.castView(view, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    tvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChapter, "field 'tvChapter' and method 'onViewClicked'");
    target.tvChapter = Utils.castView(view, R.id.tvChapter, "field 'tvChapter'", TextView.class);
    tvChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept separately.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", SpeedVideo.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotClassActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from referencing the views after unbind.
    target.coverIv = null;
    target.ivBack = null;
    target.tvDesc = null;
    target.tvChapter = null;
    target.tvComment = null;
    target.detailPlayer = null;
    target.viewPager = null;

    // Detaching each listener drops its reference to the target.
    coverIvView.setOnClickListener(null);
    coverIvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDescView.setOnClickListener(null);
    tvDescView = null;
    tvChapterView.setOnClickListener(null);
    tvChapterView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
