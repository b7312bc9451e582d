/*
 * Finds titleTv in the item layout and stores it in AskVH.mTitleTv. unbind clears both that field
 * and the stored holder, and a second unbind throws IllegalStateException.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class AskVH_ViewBinding implements Unbinder {
    private AskVH target;

    @UiThread
    public AskVH_ViewBinding(AskVH target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AskVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
    }
}
