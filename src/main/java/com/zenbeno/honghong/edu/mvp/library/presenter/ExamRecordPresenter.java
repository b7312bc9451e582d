/*
 * Connects the exam record screen to ExamRecordModel: one method loads a page of records, the
 * other loads the detail of one record, and each puts its result into a view method. They differ
 * on failure: the list calls view.recordListError() without the base error handling, while the
 * detail runs only the base handling.
 */
package com.zenbeno.honghong.edu.mvp.library.presenter;

import com.zenbeno.honghong.edu.bean.home.ExamRecordBean;
import com.zenbeno.honghong.edu.bean.home.ExamRecordDetailBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.library.contract.ExamRecordContract;
import com.zenbeno.honghong.edu.mvp.library.model.ExamRecordModel;
import com.zenbeno.honghong.edu.mvp.library.view.ExamRecordActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class ExamRecordPresenter extends BasePresenter<ExamRecordActivity, ExamRecordModel> implements ExamRecordContract.Presenter {
    public ExamRecordPresenter(ExamRecordActivity view, ExamRecordModel model) {
        super(view, model);
    }

    public void commitList(int pageSize, int pageNumber) {
        model.commitList(pageSize, pageNumber, new DataCallBackImpl<ExamRecordBean>() {
            @Override
            public void onDealSuccess(ExamRecordBean bean) {
                view.recordList(bean);
            }

            @Override
            public void onDealError(int code, String msg) {
                // super.onDealError is not called here, so a list failure reaches the view only
                // through recordListError.
                view.recordListError();
            }
        });
    }

    /**
     * rId is passed through as is; on success the bean goes to view.commitDetail.
     */
    public void commitDetail(int rId) {
        model.commitDetail(rId, new DataCallBackImpl<ExamRecordDetailBean>() {
            @Override
            public void onDealSuccess(ExamRecordDetailBean bean) {
                view.commitDetail(bean);
            }

            @Override
            public void onDealError(int code, String msg) {
                super.onDealError(code, msg);
            }
        });
    }
}
