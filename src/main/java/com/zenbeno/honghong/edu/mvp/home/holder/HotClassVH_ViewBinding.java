/*
 * Fills HotClassVH's six view fields from the item layout by id and nulls them in unbind, which
 * works once and then throws IllegalStateException. Every lookup throws if its view is missing.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.widget.SelectableRoundedImageView;

public class HotClassVH_ViewBinding implements Unbinder {
    private HotClassVH target;

    @UiThread
    public HotClassVH_ViewBinding(HotClassVH target, View source) {
        this.target = target;

        // ivCover must be a SelectableRoundedImageView; the holder hands it to Glide as the load
        // target.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", SelectableRoundedImageView.class);
        target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        // viewLine is taken as a plain View with no type check, since the holder only toggles its
        // visibility.
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HotClassVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.shadowLayout = null;
        target.tvTitle = null;
        target.tvView = null;
        target.tvPrice = null;
        target.viewLine = null;
    }
}
