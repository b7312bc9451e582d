/*
 * Model for the settings activity. It declares no requests and only passes that activity to
 * BaseModel.
 */
package com.zenbeno.honghong.edu.mvp.account.model;

import com.zenbeno.honghong.edu.mvp.account.contract.SettingContract;
import com.zenbeno.honghong.edu.mvp.account.view.SettingActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class SettingModel extends BaseModel<SettingActivity> implements SettingContract.Model {

    public SettingModel(SettingActivity mvpActivity) {
        super(mvpActivity);
    }

}
