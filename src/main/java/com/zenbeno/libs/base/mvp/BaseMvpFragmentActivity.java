package com.zenbeno.libs.base.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenbeno.libs.utils.ActivityManager;
import com.zenbeno.libs.widget.HTitleBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * An activity hosting fragments. onCreate: setLayoutResource() → initSystemBarTint() → title bar
 * (initSuperTitleBar) → content → ButterKnife → presenter (may be null) → initialize(Bundle).
 */
public abstract class BaseMvpFragmentActivity<P extends BasePresenter> extends AppCompatActivity {
    protected HTitleBar hTitleBar;
    protected LinearLayout parentLinearLayout;
    protected P presenter;
    private Unbinder unbinder;

    public abstract int setLayoutResource();

    public abstract String setMainTitle();

    protected abstract P initPresenter();

    public abstract void initialize(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so ActivityManager lists this screen from
        // creation until its destruction.
        ActivityManager.getInstance().addActivity(this);
        int layout = setLayoutResource();
        // The title bar and the layout share this vertical parent; the bar sits on top because
        // initSuperTitleBar runs before the inflate.
        parentLinearLayout = new LinearLayout(this);
        parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
        initSystemBarTint();
        initSuperTitleBar();
        // A layout of 0 gives a screen with only the title bar.
        if (layout != 0) {
            LayoutInflater.from(this).inflate(layout, parentLinearLayout, true);
        }
        setContentView(parentLinearLayout);
        // Binds after setContentView so ButterKnife finds the inflated views; the presenter and
        // initialize can then use them.
        unbinder = ButterKnife.bind(this);
        presenter = initPresenter();
        initialize(savedInstanceState);
    }

    /**
     * Status bar set-up; the theme's colorPrimaryDark tints it by default.
     */
    protected void initSystemBarTint() {
    }

    /**
     * Adds the title bar and sets the main title; the app's base activity builds it.
     */
    protected void initSuperTitleBar() {
    }

    /**
     * Hook for a leak watcher on the destroyed activity; none by default.
     */
    protected void setLeakWatcher() {
    }

    @Override
    protected void onDestroy() {
        // unbinder is null if onCreate stopped before binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        setLeakWatcher();
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
