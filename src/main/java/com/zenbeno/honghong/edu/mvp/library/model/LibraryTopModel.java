/*
 * Fetches the two paged lists of the library top screen, one through API.errorList and one through
 * API.collectList. Both pass the ErrorListBean, or the error code and message, to the caller's
 * DataCallBackImpl unchanged. LibraryTopPresenter sends either result to the same view method.
 */
package com.zenbeno.honghong.edu.mvp.library.model;

import com.zenbeno.honghong.edu.bean.library.ErrorListBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.library.contract.LibraryTopContract;
import com.zenbeno.honghong.edu.mvp.library.view.LibraryTopActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class LibraryTopModel extends BaseModel<LibraryTopActivity> implements LibraryTopContract.Model {

    public LibraryTopModel(LibraryTopActivity view) {
        super(view);
    }

    /**
     * Both list calls take pageSize and pageNumber and return ErrorListBean, so the view can show either
     * list the same way.
     */
    public void errorList(int pageSize, int pageNumber, final DataCallBackImpl<ErrorListBean> dataCallBack) {
        API.errorList(this, pageSize, pageNumber, new HttpCallBackListenerImpl<ErrorListBean>() {
            @Override
            protected void onDealSuccess(ErrorListBean data) {
                dataCallBack.onDealSuccess(data);
            }

            @Override
            protected void onDealError(int errorCode, String message) {
                // The error is passed on so LibraryTopPresenter can run the base error handling
                // and then call view.errorListError().
                dataCallBack.onDealError(errorCode, message);
            }
        });
    }

    /**
     * Differs from errorList only in the API endpoint it calls; the reply type and the relay to
     * dataCallBack are the same.
     */
    public void collectList(int pageSize, int pageNumber, final DataCallBackImpl<ErrorListBean> dataCallBack) {
        API.collectList(this, pageSize, pageNumber, new HttpCallBackListenerImpl<ErrorListBean>() {
            @Override
            protected void onDealSuccess(ErrorListBean data) {
                dataCallBack.onDealSuccess(data);
            }

            @Override
            protected void onDealError(int errorCode, String message) {
                dataCallBack.onDealError(errorCode, message);
            }
        });
    }
}
