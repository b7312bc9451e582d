/*
 * Binds the five views of a system-message row holder to that holder's fields and clears them
 * again. The constructor looks each view up by id inside the row's view and casts it to the
 * field's type. unbind nulls those fields, then drops the stored holder, so a second call fails.
 */
package com.zenbeno.honghong.edu.mvp.account.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.widget.SelectableRoundedImageView;

public class SysMessageVH_ViewBinding implements Unbinder {
    private SysMessageVH target;

    @UiThread
    public SysMessageVH_ViewBinding(SysMessageVH target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the layout lacks this id or the view has
        // another type. The quoted field name only appears in that error message.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'mIvCover'", SelectableRoundedImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SysMessageVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored holder before the fields means any later unbind reaches the null
        // check above and throws instead of running twice.
        this.target = null;

        target.mIvCover = null;
        target.mTvTitle = null;
        target.mTvDate = null;
        target.mTvTime = null;
        target.tvContent = null;
    }
}
