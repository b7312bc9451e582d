/*
 * Fills CommentVH's five view fields from the item layout by id and clears them on unbind. Lookups
 * throw if a view is missing or has another type, and a second unbind throws
 * IllegalStateException.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class CommentVH_ViewBinding implements Unbinder {
    private CommentVH target;

    @UiThread
    public CommentVH_ViewBinding(CommentVH target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
        // answerRv must be a RecyclerView and answerCv a LinearLayout. CommentVH toggles answerCv
        // to show or hide the reply list in answerRv.
        target.mAnswerRv = Utils.findRequiredViewAsType(source, R.id.answerRv, "field 'mAnswerRv'", RecyclerView.class);
        target.mAnswerCv = Utils.findRequiredViewAsType(source, R.id.answerCv, "field 'mAnswerCv'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at once.
        this.target = null;

        target.mTitleTv = null;
        target.mTvContent = null;
        target.mTvTime = null;
        target.mAnswerRv = null;
        target.mAnswerCv = null;
    }
}
