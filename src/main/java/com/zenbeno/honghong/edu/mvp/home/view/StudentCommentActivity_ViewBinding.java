/*
 * Binds StudentCommentActivity's refresh layout and RecyclerView by id and releases them on
 * unbind. The single-argument constructor searches the window's decor view, which works only after
 * the layout is set. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentCommentActivity_ViewBinding implements Unbinder {
    private StudentCommentActivity target;

    @UiThread
    public StudentCommentActivity_ViewBinding(StudentCommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentCommentActivity_ViewBinding(StudentCommentActivity target, View source) {
        this.target = target;

        // Both views are required: a missing id or a wrong view type fails at bind time with a
        // message naming the field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, the guard above rejects any further unbind.
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
