/*
 * Backs the settings screen with three actions. It checks for an app update through UpdateUtil,
 * opens the about page by reusing EditProfileActivity in its about mode, and signs the user out.
 * The update result goes to SettingActivity, while the other two act on the activity passed in.
 */
package com.zenbeno.honghong.edu.mvp.account.presenter;

import android.os.Bundle;

import com.zenbeno.honghong.edu.bean.main.VersionBean;

import com.zenbeno.honghong.edu.mvp.account.contract.SettingContract;
import com.zenbeno.honghong.edu.mvp.account.model.SettingModel;
import com.zenbeno.honghong.edu.mvp.account.view.EditProfileActivity;
import com.zenbeno.honghong.edu.mvp.account.view.SettingActivity;
import com.zenbeno.honghong.edu.utils.UpdateUtil;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.libs.base.mvp.BasePresenter;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;

public class SettingPresenter extends BasePresenter<SettingActivity, SettingModel> implements SettingContract.Presenter {
    public SettingPresenter(SettingActivity view, SettingModel model) {
        super(view, model);
    }

    /**
     * 检查更新：没有新版本时交回 null
     */
    public void update() {
        UpdateUtil.check(new UpdateUtil.UpdateCallback() {
            @Override
            public void onResult(VersionBean.DataBean newVersion) {
                // newVersion is forwarded unchanged, so onUpdateResult has to handle null.
                view.onUpdateResult(newVersion);
            }
        });
    }

    @Override
    public void toAbout(SettingActivity settingActivity) {
        Bundle bundle = new Bundle();
        // The mode travels as the "type" int inside an extra named "bundle", and TYPE_ABOUT picks
        // the about page.
        bundle.putInt("type", EditProfileActivity.TYPE_ABOUT);
        ActivitySwitchUtil.openNewActivity(settingActivity, EditProfileActivity.class, "bundle", bundle, false);
    }

    /**
     * 退出登录：清除保存的用户，回到启动页
     */
    public void logout(SettingActivity settingActivity) {
        // The stored login is cleared before the activity closes.
        Utils.loginOut();
        settingActivity.finish();
    }
}
