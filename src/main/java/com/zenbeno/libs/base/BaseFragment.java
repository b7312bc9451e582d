package com.zenbeno.libs.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment built from getViewId(): the view is inflated, bound by ButterKnife, then init() runs.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    private Unbinder unbinder;

    protected abstract int getViewId();

    protected abstract void init();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context stays null until attach.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        View view = inflater.inflate(getViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // init() runs before onCreateView returns, so getView() is still null there. Use the bound
        // fields instead.
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs when the view goes, so a fragment's own progress dialog ends with its view.
        dismissLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
            // Setting it to null keeps a later onDestroyView from unbinding twice.
            unbinder = null;
        }
    }

    /**
     * Called as the view goes; a fragment that shows progress ends it here.
     */
    public void dismissLoadingDialog() {
    }
}
