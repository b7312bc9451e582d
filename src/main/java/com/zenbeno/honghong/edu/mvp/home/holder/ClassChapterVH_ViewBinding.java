/*
 * Binds the four views of the chapter item layout to ClassChapterVH fields by id at construction,
 * and nulls them in unbind. unbind works once; a second call throws IllegalStateException because
 * target is already cleared.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class ClassChapterVH_ViewBinding implements Unbinder {
    private ClassChapterVH target;

    @UiThread
    public ClassChapterVH_ViewBinding(ClassChapterVH target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the inflated item or belongs to a different
        // view type, so the layout must contain all four views.
        target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.coverIv, "field 'mCoverIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
        target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", RatingBar.class);
        target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is copied to a local so the field can be cleared before the holder's views are
        // released.
        ClassChapterVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCoverIv = null;
        target.mTitleTv = null;
        target.mStar = null;
        target.cv = null;
    }
}
