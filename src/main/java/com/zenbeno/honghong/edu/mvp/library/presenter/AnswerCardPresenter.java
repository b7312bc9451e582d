/*
 * Presenter for the answer card screen that only hands the view and AnswerCardModel to
 * BasePresenter; it starts no requests and adds no methods.
 */
package com.zenbeno.honghong.edu.mvp.library.presenter;

import com.zenbeno.honghong.edu.mvp.library.contract.AnswerCardContract;
import com.zenbeno.honghong.edu.mvp.library.model.AnswerCardModel;
import com.zenbeno.honghong.edu.mvp.library.view.AnswerCardActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class AnswerCardPresenter extends BasePresenter<AnswerCardActivity, AnswerCardModel> implements AnswerCardContract.Presenter {
    public AnswerCardPresenter(AnswerCardActivity view, AnswerCardModel model) {
        super(view, model);
    }
}
