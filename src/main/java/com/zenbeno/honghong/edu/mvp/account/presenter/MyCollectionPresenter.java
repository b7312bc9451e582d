/*
 * Presenter for the collection screen that only connects MyCollectionActivity to MyCollectionModel
 * through BasePresenter and adds nothing beyond the constructor.
 */
package com.zenbeno.honghong.edu.mvp.account.presenter;

import com.zenbeno.honghong.edu.mvp.account.contract.MyCollectionContract;
import com.zenbeno.honghong.edu.mvp.account.model.MyCollectionModel;
import com.zenbeno.honghong.edu.mvp.account.view.MyCollectionActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class MyCollectionPresenter extends BasePresenter<MyCollectionActivity, MyCollectionModel> implements MyCollectionContract.Presenter {
    public MyCollectionPresenter(MyCollectionActivity view, MyCollectionModel model) {
        super(view, model);
    }
}
