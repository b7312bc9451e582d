/*
 * Binds ivClose in HeaderVh and sends its clicks to onViewClicked through Butterknife's
 * DebouncingOnClickListener, which ignores further clicks until it re-enables itself on the main
 * thread. The clicked view is kept in ivCloseView so unbind can detach the listener.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class HeaderVh_ViewBinding implements Unbinder {
    private HeaderVh target;

    private View ivCloseView;

    @UiThread
    public HeaderVh_ViewBinding(final HeaderVh target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so a missing ivClose fails with
        // a message naming both.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HeaderVh target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;

        // Removing the listener drops its reference to the holder.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
