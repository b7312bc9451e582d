package com.zenbeno.libs.base.mvp;

import android.os.Bundle;

import com.zenbeno.libs.base.BaseFragment;

/**
 * A fragment with a presenter, made in onCreate (before the view and init()); it may be null.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {
    protected P presenter;

    protected abstract P initPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the presenter is already set when init() runs. It
        // is made once per fragment instance, not once per view.
        presenter = initPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setLeakWatcher();
    }

    /**
     * Hook for a leak watcher on the destroyed fragment; none by default.
     */
    protected void setLeakWatcher() {
    }
}
