/*
 * Connects HomeFragment to its layout: the constructor looks up every bound view in the inflated
 * source view and stores it in the fragment's fields. It also routes clicks on the search box and
 * on the three tappable rows to HomeFragment.onViewClicked. unbind reverses this by clearing the
 * fragment's view fields and removing those four click listeners. It must run exactly once after
 * construction; a second call throws.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.widget.RxTextViewVerticalMore;
import com.zenbeno.libs.widget.SelectableRoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Keeps each clickable view so unbind can remove its listener after the fragment's own fields
     * are cleared; this one holds edSearchBox.
     */
    private View view2131230850;

    private View view2131230986;

    private View view2131230987;

    private View view2131230983;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field if the layout lacks the id, so
        // every field listed here must exist in fra_home.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        view = Utils.findRequiredView(source, R.id.edSearchBox, "field 'edSearchBox' and method 'onViewClicked'");
        // castView checks the found view's type, and the message names the field if the cast does
        // not match.
        target.edSearchBox = Utils.castView(view, R.id.edSearchBox, "field 'edSearchBox'", EditText.class);
        view2131230850 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.llTitleBar, "field 'llTitleBar'", LinearLayout.class);
        target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
        target.ivMyClass = Utils.findRequiredViewAsType(source, R.id.ivMyClass, "field 'ivMyClass'", SelectableRoundedImageView.class);
        target.tvLessonName = Utils.findRequiredViewAsType(source, R.id.tvLessonName, "field 'tvLessonName'", TextView.class);
        target.tvWatchNumber = Utils.findRequiredViewAsType(source, R.id.tvWatchNumber, "field 'tvWatchNumber'", TextView.class);
        target.upview1 = Utils.findRequiredViewAsType(source, R.id.upview1, "field 'upview1'", RxTextViewVerticalMore.class);
        target.rcHotClass = Utils.findRequiredViewAsType(source, R.id.rcHotClass, "field 'rcHotClass'", RecyclerView.class);
        target.ivRefreshClass = Utils.findRequiredViewAsType(source, R.id.ivRefreshClass, "field 'ivRefreshClass'", ImageView.class);
        // The hot-class refresh row is bound the same way as the search box, as a field plus a
        // click route to onViewClicked.
        view = Utils.findRequiredView(source, R.id.llRefreshHotClass, "field 'llRefreshHotClass' and method 'onViewClicked'");
        target.llRefreshHotClass = Utils.castView(view, R.id.llRefreshHotClass, "field 'llRefreshHotClass'", LinearLayout.class);
        view2131230986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHotClass = Utils.findRequiredViewAsType(source, R.id.llHotClass, "field 'llHotClass'", LinearLayout.class);
        target.rcCampusNews = Utils.findRequiredViewAsType(source, R.id.rcCampusNews, "field 'rcCampusNews'", RecyclerView.class);
        target.ivRefreshNews = Utils.findRequiredViewAsType(source, R.id.ivRefreshNews, "field 'ivRefreshNews'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llRefreshNews, "field 'llRefreshNews' and method 'onViewClicked'");
        target.llRefreshNews = Utils.castView(view, R.id.llRefreshNews, "field 'llRefreshNews'", LinearLayout.class);
        view2131230987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // llMyClass is also both a field and a click source, so the fragment can show or hide it
        // and react to taps on it.
        view = Utils.findRequiredView(source, R.id.llMyClass, "field 'llMyClass' and method 'onViewClicked'");
        target.llMyClass = Utils.castView(view, R.id.llMyClass, "field 'llMyClass'", LinearLayout.class);
        view2131230983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llArticle = Utils.findRequiredViewAsType(source, R.id.llArticle, "field 'llArticle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local and nulls the field first, so any later call to unbind
        // fails at the check below.
        HomeFragment target = this.target;
        // Calling unbind twice is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the fragment from holding on to views of a layout that is no
        // longer in use.
        target.fakeStatusBar = null;
        target.edSearchBox = null;
        target.llTitleBar = null;
        target.bannerNormal = null;
        target.ivMyClass = null;
        target.tvLessonName = null;
        target.tvWatchNumber = null;
        target.upview1 = null;
        target.rcHotClass = null;
        target.ivRefreshClass = null;
        target.llRefreshHotClass = null;
        target.llHotClass = null;
        target.rcCampusNews = null;
        target.ivRefreshNews = null;
        target.llRefreshNews = null;
        target.smartRefreshLayout = null;
        target.llMyClass = null;
        target.llArticle = null;

        // Each listener holds the fragment, so removing it lets the view drop that reference
        // before the stored view is released.
        view2131230850.setOnClickListener(null);
        view2131230850 = null;
        view2131230986.setOnClickListener(null);
        view2131230986 = null;
        view2131230987.setOnClickListener(null);
        view2131230987 = null;
        view2131230983.setOnClickListener(null);
        view2131230983 = null;
    }
}
