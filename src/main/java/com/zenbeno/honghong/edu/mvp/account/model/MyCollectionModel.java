/*
 * Model for the collection activity. It makes no requests and only hands that activity to
 * BaseModel.
 */
package com.zenbeno.honghong.edu.mvp.account.model;

import com.zenbeno.honghong.edu.mvp.account.contract.MyCollectionContract;
import com.zenbeno.honghong.edu.mvp.account.view.MyCollectionActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class MyCollectionModel extends BaseModel<MyCollectionActivity> implements MyCollectionContract.Model {

    public MyCollectionModel(MyCollectionActivity mvpActivity) {
        super(mvpActivity);
    }

}
