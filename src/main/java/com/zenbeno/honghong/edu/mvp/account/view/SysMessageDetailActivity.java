/*
 * Shows a detail screen with a fixed layout and title; initialize does nothing, and initPresenter
 * returns null, so this activity works with no presenter.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class SysMessageDetailActivity extends CBaseMvpActivity {
    @Override
    public int setLayoutResource() {
        return R.layout.act_sys_message_detail;
    }

    @Override
    public String setMainTitle() {
        return getString(R.string.detail);
    }

    @Override
    public void initialize() {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
