/*
 * Base MVP activity that supplies the app's own title bar and leaves the leak watcher hook empty.
 * Subclasses pick a blue or white bar by overriding setTitleBarBlue() and supply the title through
 * setMainTitle().
 */
package com.zenbeno.honghong.edu.base;

import android.text.TextUtils;
import android.view.View;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.base.mvp.BaseMvpActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;
import com.zenbeno.libs.widget.HTitleBar;

public abstract class CBaseMvpActivity<P extends BasePresenter> extends BaseMvpActivity<P> {

    /**
     * Builds the app's title bar (unless unUseAllTitleBar() turns it off): coloured by
     * setTitleBarBlue(), back finishes, then the title from setMainTitle().
     */
    @Override
    protected void initSuperTitleBar() {
        hTitleBar = new HTitleBar(this);
        parentLinearLayout.addView(hTitleBar);
        // The icon and the background follow the same flag. True gives icon_return02 on
        // colorPrimary, and false gives icon_return_black on white.
        hTitleBar.setLeftViewImage(setTitleBarBlue() ? R.drawable.icon_return02 : R.drawable.icon_return_black);
        hTitleBar.setTitleBarBackground(setTitleBarBlue() ? R.color.colorPrimary : R.color.white);
        // The right-side image and text start hidden, so a subclass that wants them must show them
        // again after this runs.
        hTitleBar.hideRightView();
        hTitleBar.hideRightTextView();
        hTitleBar.setLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = setMainTitle();
        // A null or empty title skips the call and leaves the bar's default title in place.
        if (!TextUtils.isEmpty(title)) {
            hTitleBar.setMainTitle(title);
        }
    }

    /**
     * The body is empty, so these activities set up no leak watching.
     */
    @Override
    protected void setLeakWatcher() {

    }

    /**
     * 设置标题颜色
     * @return
     */
    protected boolean setTitleBarBlue() {
        // The default true gives the colorPrimary bar; override it to return false for a white
        // bar.
        return true;
    }
}
