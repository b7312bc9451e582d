/*
 * Sends the collect request for the error-parse screen through API.collect and passes the outcome
 * to the caller's DataCallBackImpl, keeping no state between calls. DoExerciseModel and
 * SelectionDetailModel write out the same relay for their own collect calls.
 */
package com.zenbeno.honghong.edu.mvp.library.model;

import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.library.contract.ErrorParseContract;
import com.zenbeno.honghong.edu.mvp.library.view.ErrorParseActivity;
import com.zenbeno.libs.base.mvp.BaseBean;
import com.zenbeno.libs.base.mvp.BaseModel;

public class ErrorParseModel extends BaseModel<ErrorParseActivity> implements ErrorParseContract.Model {

    public ErrorParseModel(ErrorParseActivity view) {
        super(view);
    }

    /**
     * collected, qId and courseId go to API.collect unchanged, and the model itself is the first
     * argument; the presenter works out the flipped state only after success.
     */
    public void collect(int collected, int qId, int courseId, final DataCallBackImpl<BaseBean> dataCallBack) {
        API.collect(this, collected, qId, courseId, new HttpCallBackListenerImpl<BaseBean>() {
            @Override
            protected void onDealSuccess(BaseBean data) {
                dataCallBack.onDealSuccess(data);
            }

            @Override
            protected void onDealError(int errorCode, String message) {
                // The error code and message are forwarded untouched, so the presenter decides how
                // the failure is shown.
                dataCallBack.onDealError(errorCode, message);
            }
        });
    }
}
