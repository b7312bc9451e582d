/*
 * Backs the selection detail screen with two requests: deleting an error entry and changing the
 * collect state of a question. Each call starts one API request and passes the bean, or the error
 * code and message, to the caller's DataCallBackImpl. The class keeps no state between the two
 * calls.
 */
package com.zenbeno.honghong.edu.mvp.library.model;

import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.library.contract.SelectionDetailContract;
import com.zenbeno.honghong.edu.mvp.library.view.SelectionDetailActivity;
import com.zenbeno.libs.base.mvp.BaseBean;
import com.zenbeno.libs.base.mvp.BaseModel;

public class SelectionDetailModel extends BaseModel<SelectionDetailActivity> implements SelectionDetailContract.Model {

    public SelectionDetailModel(SelectionDetailActivity view) {
        super(view);
    }

    /**
     * eId is sent to API.deleteError as the only identifier.
     */
    public void deleteError(int eId, final DataCallBackImpl<BaseBean> dataCallBack) {
        API.deleteError(this, eId, new HttpCallBackListenerImpl<BaseBean>() {
            @Override
            protected void onDealSuccess(BaseBean data) {
                // The BaseBean is passed on as is; SelectionDetailPresenter reacts by telling the
                // view which eId was removed.
                dataCallBack.onDealSuccess(data);

            }

            @Override
            protected void onDealError(int errorCode, String message) {
                dataCallBack.onDealError(errorCode, message);
            }
        });
    }

    /**
     * Same relay as deleteError; collected is sent as the current state, and the presenter
     * computes the flipped value for the view only after success.
     */
    public void collect(int collected, int qId, int courseId, final DataCallBackImpl<BaseBean> dataCallBack) {
        API.collect(this, collected, qId, courseId, new HttpCallBackListenerImpl<BaseBean>() {
            @Override
            protected void onDealSuccess(BaseBean data) {
                dataCallBack.onDealSuccess(data);
            }

            @Override
            protected void onDealError(int errorCode, String message) {
                dataCallBack.onDealError(errorCode, message);
            }
        });
    }
}
