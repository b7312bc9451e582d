/*
 * Connects the views of an ErrorParseActivity layout to the activity's fields and routes clicks on
 * the back icon and the bar image to its onViewClicked. The constructor finds each view by id.
 * Utils.findRequiredView throws if an id is missing from the layout, so a layout change shows up
 * as soon as the activity binds. The two clickable views are also kept in this object so that
 * unbind can detach their listeners. Bind with a constructor and call unbind at most once.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;

public class ErrorParseActivity_ViewBinding implements Unbinder {
    private ErrorParseActivity target;

    private View view2131230926;
    private View view2131230927;

    @UiThread
    public ErrorParseActivity_ViewBinding(ErrorParseActivity target) {
        // The window's decor view is the root searched, so any view in the activity's content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErrorParseActivity_ViewBinding(final ErrorParseActivity target, View source) {
        this.target = target;

        View view;

        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
        // The view is fetched as a plain View first so the same reference can be cast into the
        // field and kept for removing its listener later.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131230926 = view;
        // A ButterKnife debouncing listener ignores a click that arrives while an earlier click is
        // still pending. Both icons call the same onViewClicked, so the activity must tell them
        // apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBarImage, "field 'ivBarImage' and method 'onViewClicked'");
        target.ivBarImage = Utils.castView(view, R.id.ivBarImage, "field 'ivBarImage'", ImageView.class);
        view2131230927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rlTitleBar, "field 'rlTitleBar'", RelativeLayout.class);
        target.rootTitleBar = Utils.findRequiredViewAsType(source, R.id.rootTitleBar, "field 'rootTitleBar'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorParseActivity target = this.target;
        // Clearing target first makes unbind one-shot. A second call throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fakeStatusBar = null;
        target.titleCenter = null;
        target.ivBack = null;
        target.ivBarImage = null;
        target.tvCount = null;
        target.rlTitleBar = null;
        target.rootTitleBar = null;
        target.viewPager = null;

        // Each anonymous listener holds the activity, so it is removed from its kept view before
        // that reference is dropped.
        view2131230926.setOnClickListener(null);
        view2131230926 = null;
        view2131230927.setOnClickListener(null);
        view2131230927 = null;
    }
}
