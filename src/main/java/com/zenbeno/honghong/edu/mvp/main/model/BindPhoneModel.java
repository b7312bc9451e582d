/*
 * Model for the phone-binding screen. It only passes its BindPhoneActivity to BaseModel and
 * implements the empty model contract.
 */
package com.zenbeno.honghong.edu.mvp.main.model;

import com.zenbeno.honghong.edu.mvp.main.contract.BindPhoneContract;
import com.zenbeno.honghong.edu.mvp.main.view.BindPhoneActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

/**
 * BindPhoneContract
 */

public class BindPhoneModel extends BaseModel<BindPhoneActivity> implements BindPhoneContract.Model {
    public BindPhoneModel(BindPhoneActivity component) {
        super(component);
    }
}
