/*
 * Model for the answer card screen that starts no requests; it only passes its view to BaseModel
 * through the constructor.
 */
package com.zenbeno.honghong.edu.mvp.library.model;

import com.zenbeno.honghong.edu.mvp.library.contract.AnswerCardContract;
import com.zenbeno.honghong.edu.mvp.library.view.AnswerCardActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class AnswerCardModel extends BaseModel<AnswerCardActivity> implements AnswerCardContract.Model {

    public AnswerCardModel(AnswerCardActivity view) {
        super(view);
    }

}
