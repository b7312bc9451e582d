/*
 * Model for the exam record detail screen that starts no requests of its own; it only passes its
 * view to BaseModel.
 */
package com.zenbeno.honghong.edu.mvp.library.model;

import com.zenbeno.honghong.edu.mvp.library.contract.ExamRecordDetailContract;
import com.zenbeno.honghong.edu.mvp.library.view.ExamRecordDetailActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class ExamRecordDetailModel extends BaseModel<ExamRecordDetailActivity> implements ExamRecordDetailContract.Model {

    public ExamRecordDetailModel(ExamRecordDetailActivity view) {
        super(view);
    }

}
