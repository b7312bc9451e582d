/*
 * Ties the my-class activity to BaseModel and MyClassContract.Model, and makes no requests and
 * holds no state of its own.
 */
package com.zenbeno.honghong.edu.mvp.home.model;

import com.zenbeno.honghong.edu.mvp.home.contract.MyClassContract;
import com.zenbeno.honghong.edu.mvp.home.view.MyClassActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class MyClassModel extends BaseModel<MyClassActivity> implements MyClassContract.Model {

    public MyClassModel(MyClassActivity cxt) {
        super(cxt);
    }

}
