/*
 * Connects MyClassDescFragment to its layout by looking up each required view by id under the
 * given root and storing it in the fragment's fields. Clicks on tvMoreComment and tvSend both go
 * to the fragment's single onViewClicked, which has to tell them apart by view id. The two
 * clickable views are also kept in this object so that unbind can detach their listeners. The
 * constructor must run before the fragment reads these fields, and unbind may run only once per
 * binding.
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

public class MyClassDescFragment_ViewBinding implements Unbinder {
    private MyClassDescFragment target;

    /**
     * Kept only so unbind can remove the click listener it set on this view.
     */
    private View view2131231221;
    private View view2131231247;

    @UiThread
    public MyClassDescFragment_ViewBinding(final MyClassDescFragment target, View source) {
        this.target = target;

        View view;
        target.tvLessonName = Utils.findRequiredViewAsType(source, R.id.tvLessonName, "field 'tvLessonName'", TextView.class);
        target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
        target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tvStudy, "field 'tvStudy'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        // Looked up as a plain View first because the same instance is both cast into the field
        // and given a click listener below.
        view = Utils.findRequiredView(source, R.id.tvMoreComment, "field 'tvMoreComment' and method 'onViewClicked'");
        target.tvMoreComment = Utils.castView(view, R.id.tvMoreComment, "field 'tvMoreComment'", TextView.class);
        view2131231221 = view;
        // ButterKnife's debouncing listener drops a click that arrives before the main thread has
        // reset its shared flag, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCommentGroup = Utils.findRequiredViewAsType(source, R.id.llCommentGroup, "field 'llCommentGroup'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
        view2131231247 = view;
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
        MyClassDescFragment target = this.target;
        // A null target means unbind already ran, so a second call fails here rather than clearing
        // views that no longer exist.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLessonName = null;
        target.star = null;
        target.tvScore = null;
        target.tvStudy = null;
        target.tvDesc = null;
        target.tvMoreComment = null;
        target.llCommentGroup = null;
        target.tvSend = null;

        // Removing the listener drops the reference its anonymous class holds to the fragment, so
        // the view no longer keeps the fragment alive.
        view2131231221.setOnClickListener(null);
        view2131231221 = null;
        view2131231247.setOnClickListener(null);
        view2131231247 = null;
    }
}
