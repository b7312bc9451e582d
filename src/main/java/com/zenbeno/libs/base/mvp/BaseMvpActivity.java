package com.zenbeno.libs.base.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.zenbeno.libs.utils.ActivityManager;
import com.zenbeno.libs.widget.HTitleBar;
import com.zenbeno.libs.widget.dialog.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen with a presenter. onCreate: featureSetting() → status bar → title bar (built before
 * setMainTitle(), which runs even without a bar) → content (skipped for layout 0) → ButterKnife →
 * presenter (may be null) → initialize().
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity {
    protected HTitleBar hTitleBar;
    protected LinearLayout parentLinearLayout;
    protected P presenter;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    public abstract int setLayoutResource();

    public abstract String setMainTitle();

    protected abstract P initPresenter();

    public abstract void initialize();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is registered first and removed again in onDestroy.
        ActivityManager.getInstance().addActivity(this);
        // This runs before any content is set, which window features such as requestWindowFeature
        // require.
        featureSetting();
        if (translucentStatusBar()) {
            // Content then draws under the status bar and must leave room for it itself.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            initSystemBarTint();
        }
        parentLinearLayout = new LinearLayout(this);
        parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
        if (unUseAllTitleBar()) {
            // setMainTitle() is still called without a bar, but its result is not used.
            setMainTitle();
        } else {
            initSuperTitleBar();
        }
        int layout = setLayoutResource();
        // A layout of 0 leaves the screen with only the title bar, if one was built.
        if (layout != 0) {
            LayoutInflater.from(this).inflate(layout, parentLinearLayout, true);
        }
        // The title bar, if built, sits above the content in one vertical LinearLayout.
        setContentView(parentLinearLayout);
        // Binding must follow setContentView so the views exist.
        unbinder = ButterKnife.bind(this);
        // The presenter is made after binding and before initialize(), so initialize() can use
        // both.
        presenter = initPresenter();
        initialize();
    }

    /**
     * Runs first in onCreate, before any view is made.
     */
    protected void featureSetting() {
    }

    /**
     * True to draw under a translucent status bar.
     */
    protected boolean translucentStatusBar() {
        return false;
    }

    /**
     * True when the layout has its own bar: no title bar is built.
     */
    protected boolean unUseAllTitleBar() {
        return false;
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

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Close the dialog before the window goes away.
        dismissLoadingDialog();
        if (unbinder != null) {
            // unbinder is null only if onCreate stopped before binding.
            unbinder.unbind();
        }
        setLeakWatcher();
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
