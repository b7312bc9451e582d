/*
 * Presenter for the phone-binding screen; it adds nothing of its own, so all behaviour comes from
 * BasePresenter, which receives the view and model.
 */
package com.zenbeno.honghong.edu.mvp.main.presenter;

import com.zenbeno.honghong.edu.mvp.main.contract.BindPhoneContract;
import com.zenbeno.honghong.edu.mvp.main.model.BindPhoneModel;
import com.zenbeno.honghong.edu.mvp.main.view.BindPhoneActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class BindPhonePresenter extends
        BasePresenter<BindPhoneActivity, BindPhoneModel> implements BindPhoneContract.Presenter {

    public BindPhonePresenter(BindPhoneActivity view, BindPhoneModel model) {
        super(view, model);
    }
}
