/*
 * Presenter for the exam record detail screen that only hands the view and ExamRecordDetailModel
 * to BasePresenter and adds no methods.
 */
package com.zenbeno.honghong.edu.mvp.library.presenter;

import com.zenbeno.honghong.edu.mvp.library.contract.ExamRecordDetailContract;
import com.zenbeno.honghong.edu.mvp.library.model.ExamRecordDetailModel;
import com.zenbeno.honghong.edu.mvp.library.view.ExamRecordDetailActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class ExamRecordDetailPresenter extends BasePresenter<ExamRecordDetailActivity, ExamRecordDetailModel> implements ExamRecordDetailContract.Presenter {
    public ExamRecordDetailPresenter(ExamRecordDetailActivity view, ExamRecordDetailModel model) {
        super(view, model);
    }
}
