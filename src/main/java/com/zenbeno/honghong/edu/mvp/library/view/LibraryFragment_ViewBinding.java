/*
 * Connects LibraryFragment's three icons and its RecyclerView from a root view supplied by the
 * caller. It attaches debounced click listeners that all call onViewClicked and releases
 * everything in unbind. Only the three clickable views are kept here, because they are the ones
 * whose listeners must be detached. Bind once through the constructor and call unbind at most
 * once.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class LibraryFragment_ViewBinding implements Unbinder {
    private LibraryFragment target;

    /**
     * These hold the clickable views so unbind can remove their listeners after the fragment's
     * fields have been cleared.
     */
    private View view2131230934;
    private View view2131230929;
    private View view2131230938;

    @UiThread
    public LibraryFragment_ViewBinding(final LibraryFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and its message names both the field and
        // the click method bound to it.
        view = Utils.findRequiredView(source, R.id.ivError, "field 'ivError' and method 'onViewClicked'");
        target.ivError = Utils.castView(view, R.id.ivError, "field 'ivError'", ImageView.class);
        view2131230934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
        view2131230929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRecord, "field 'ivRecord' and method 'onViewClicked'");
        target.ivRecord = Utils.castView(view, R.id.ivRecord, "field 'ivRecord'", ImageView.class);
        view2131230938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The RecyclerView gets no click binding, so no reference to it is kept here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LibraryFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivError = null;
        target.ivCollect = null;
        target.ivRecord = null;
        target.recyclerView = null;

        // Removing the listeners drops the fragment references held by the anonymous listeners.
        view2131230934.setOnClickListener(null);
        view2131230934 = null;
        view2131230929.setOnClickListener(null);
        view2131230929 = null;
        view2131230938.setOnClickListener(null);
        view2131230938 = null;
    }
}
