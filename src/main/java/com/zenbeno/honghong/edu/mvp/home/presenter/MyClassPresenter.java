/*
 * Declares no methods beyond the constructor, so it only holds the view and model references that
 * BasePresenter keeps.
 */
package com.zenbeno.honghong.edu.mvp.home.presenter;

import com.zenbeno.honghong.edu.mvp.home.contract.MyClassContract;
import com.zenbeno.honghong.edu.mvp.home.model.MyClassModel;
import com.zenbeno.honghong.edu.mvp.home.view.MyClassActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class MyClassPresenter extends BasePresenter<MyClassActivity,MyClassModel> implements MyClassContract.Presenter {

    public MyClassPresenter(MyClassActivity view, MyClassModel model) {
        super(view, model);
    }
}
