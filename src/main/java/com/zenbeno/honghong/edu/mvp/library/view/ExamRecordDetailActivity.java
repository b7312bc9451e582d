/*
 * Sets up an exam-record detail screen that only connects a presenter to a model. It gives no
 * layout id (0), no title (null) and does nothing in initialize.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.os.Bundle;

import com.zenbeno.honghong.edu.base.CBaseMvpFragmentActivity;
import com.zenbeno.honghong.edu.mvp.library.contract.ExamRecordDetailContract;
import com.zenbeno.honghong.edu.mvp.library.model.ExamRecordDetailModel;
import com.zenbeno.honghong.edu.mvp.library.presenter.ExamRecordDetailPresenter;

public class ExamRecordDetailActivity extends CBaseMvpFragmentActivity<ExamRecordDetailPresenter> implements ExamRecordDetailContract.View {

    @Override
    protected ExamRecordDetailPresenter initPresenter() {
        // The presenter gets this view, and the model is built with this activity.
        return new ExamRecordDetailPresenter(this, new ExamRecordDetailModel(this));
    }

    @Override
    public int setLayoutResource() {
        return 0;
    }

    @Override
    public String setMainTitle() {
        return null;
    }

    @Override
    public void initialize(Bundle argument) {

    }
}
