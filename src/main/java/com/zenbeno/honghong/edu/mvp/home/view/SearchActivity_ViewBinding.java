/*
 * Connects SearchActivity's fields to the views in its layout and sends clicks on tvCancel,
 * tvSearchHint and tvClearHistory to the activity's onViewClicked. Each lookup is required, so a
 * layout missing any id fails while binding instead of leaving a null field. The three clickable
 * views are also kept here so that unbind can detach their listeners. unbind clears every field it
 * set and refuses a second call.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * These three views are held only so unbind can clear the click listeners set on them.
     */
    private View view2131231186;
    private View view2131231246;
    private View view2131231190;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as the lookup root, so each id is searched for across the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // Stored as a plain View, so no cast or type check is needed.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        // Fetched once and then cast, so the field and the click listener refer to the same view
        // instance.
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        view2131231186 = view;
        // Debouncing drops a click that comes before the main thread resets the shared flag, which
        // keeps a double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edSearchBox = Utils.findRequiredViewAsType(source, R.id.edSearchBox, "field 'edSearchBox'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSearchHint, "field 'tvSearchHint' and method 'onViewClicked'");
        target.tvSearchHint = Utils.castView(view, R.id.tvSearchHint, "field 'tvSearchHint'", TextView.class);
        view2131231246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.llTitleBar, "field 'llTitleBar'", LinearLayout.class);
        target.llHot = Utils.findRequiredViewAsType(source, R.id.llHot, "field 'llHot'", LinearLayout.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
        target.hotTaFlowLayout = Utils.findRequiredViewAsType(source, R.id.hotTaFlowLayout, "field 'hotTaFlowLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tvClearHistory, "field 'tvClearHistory' and method 'onViewClicked'");
        target.tvClearHistory = Utils.castView(view, R.id.tvClearHistory, "field 'tvClearHistory'", TextView.class);
        view2131231190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.historyTaFlowLayout = Utils.findRequiredViewAsType(source, R.id.historyTaFlowLayout, "field 'historyTaFlowLayout'", TagFlowLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llSearchView = Utils.findRequiredViewAsType(source, R.id.llSearchView, "field 'llSearchView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A null target shows the bindings were already cleared, so a repeated unbind throws
        // instead of acting on views that are gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fakeStatusBar = null;
        target.tvCancel = null;
        target.edSearchBox = null;
        target.tvSearchHint = null;
        target.llTitleBar = null;
        target.llHot = null;
        target.llHistory = null;
        target.hotTaFlowLayout = null;
        target.tvClearHistory = null;
        target.historyTaFlowLayout = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.llSearchView = null;

        // Clearing each listener drops the anonymous class's reference to the activity before the
        // view reference itself is released.
        view2131231186.setOnClickListener(null);
        view2131231186 = null;
        view2131231246.setOnClickListener(null);
        view2131231246 = null;
        view2131231190.setOnClickListener(null);
        view2131231190 = null;
    }
}
