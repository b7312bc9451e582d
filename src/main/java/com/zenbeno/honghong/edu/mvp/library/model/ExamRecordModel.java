/*
 * Loads exam records for the record screen: a paged list and the detail of one record. Each method
 * starts one API request, and an anonymous HttpCallBackListenerImpl forwards either the bean or
 * the error code and message to the caller's DataCallBackImpl. Nothing is cached, so every call is
 * a new request.
 */
package com.zenbeno.honghong.edu.mvp.library.model;

import com.zenbeno.honghong.edu.bean.home.ExamRecordBean;
import com.zenbeno.honghong.edu.bean.home.ExamRecordDetailBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.library.contract.ExamRecordContract;
import com.zenbeno.honghong.edu.mvp.library.view.ExamRecordActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class ExamRecordModel extends BaseModel<ExamRecordActivity> implements ExamRecordContract.Model {

    public ExamRecordModel(ExamRecordActivity view) {
        super(view);
    }

    /**
     * Requests one page of records; pageSize and pageNumber go to API.commitList without checks.
     */
    public void commitList(int pageSize, int pageNumber, final DataCallBackImpl<ExamRecordBean> dataCallBack) {
        API.commitList(this, pageSize, pageNumber, new HttpCallBackListenerImpl<ExamRecordBean>() {
            @Override
            protected void onDealSuccess(ExamRecordBean data) {
                dataCallBack.onDealSuccess(data);
            }

            @Override
            protected void onDealError(int errorCode, String message) {
                // Forwarding the error lets ExamRecordPresenter call view.recordListError() for a
                // failed page.
                dataCallBack.onDealError(errorCode, message);
            }
        });
    }

    /**
     * rId picks the record whose detail is fetched; the reply is read as ExamRecordDetailBean
     * rather than ExamRecordBean, so this method takes its own callback type.
     */
    public void commitDetail(int rId, final DataCallBackImpl<ExamRecordDetailBean> dataCallBack) {
        API.commitDetail(this, rId, new HttpCallBackListenerImpl<ExamRecordDetailBean>() {
            @Override
            protected void onDealSuccess(ExamRecordDetailBean data) {
                dataCallBack.onDealSuccess(data);
            }

            @Override
            protected void onDealError(int errorCode, String message) {
                dataCallBack.onDealError(errorCode, message);
            }
        });
    }
}
