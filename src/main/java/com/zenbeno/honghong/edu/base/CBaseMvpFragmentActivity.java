/*
 * Base MVP activity that can add a custom title bar above the screen content, set up through hooks
 * that subclasses override. initSuperTitleBar checks useCTitleBar to decide whether to build the
 * bar at all, setTitleBarBlue to pick its icon and colour, and setMainTitle for its text.
 */
package com.zenbeno.honghong.edu.base;

import android.text.TextUtils;
import android.view.View;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.base.mvp.BaseMvpFragmentActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;
import com.zenbeno.libs.widget.HTitleBar;

public abstract class CBaseMvpFragmentActivity<P extends BasePresenter>
        extends BaseMvpFragmentActivity<P> {
    @Override
    protected void initSystemBarTint() {
        super.initSystemBarTint();
    }

    @Override
    protected void initSuperTitleBar() {
        // With the default of false, nothing is built here.
        if (useCTitleBar()) {
            hTitleBar = new HTitleBar(this);
            parentLinearLayout.addView(hTitleBar);
            hTitleBar
                    .setLeftViewImage(setTitleBarBlue() ? R.drawable.icon_return02 : R.drawable
                            .icon_return_black);
            hTitleBar.setTitleBarBackground(setTitleBarBlue() ? R.color.colorPrimary : R.color
                    .white);
            hTitleBar.hideRightView();
            hTitleBar.hideRightTextView();
            // The left view, which shows the return icon, just closes this activity.
            hTitleBar.setLeftViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // setMainTitle is called twice, and an empty or null title leaves the bar's title
            // untouched.
            if (!TextUtils.isEmpty(setMainTitle())) {
                hTitleBar.setMainTitle(setMainTitle());
            }
        }
    }

    @Override
    protected void setLeakWatcher() {

    }

    /**
     * 设置标题颜色
     * @return
     */
    protected boolean setTitleBarBlue() {
        // True gives the return02 icon on colorPrimary, while false gives the black icon on white.
        return true;
    }
    /**
     * 是否使用CTitleBar
     *
     * @return
     */
    protected boolean useCTitleBar() {
        return false;
    }
}
