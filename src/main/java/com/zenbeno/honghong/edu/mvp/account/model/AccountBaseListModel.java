/*
 * Runs the account list screen's network requests: class list, dynamics, a commit detail and
 * system messages. Each method passes the model itself and the caller's arguments to the matching
 * API call. It wraps the caller's callback in an HttpCallBackListenerImpl that forwards both
 * success and error unchanged. Nothing is cached or stored between calls, so the activity given to
 * BaseModel is the only state kept.
 */
package com.zenbeno.honghong.edu.mvp.account.model;

import com.zenbeno.honghong.edu.bean.home.ExamRecordDetailBean;
import com.zenbeno.honghong.edu.bean.home.MyClassBean;
import com.zenbeno.honghong.edu.bean.home.MyDynamicBean;
import com.zenbeno.honghong.edu.bean.home.SystemMessBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.account.contract.AccountBaseListContract;
import com.zenbeno.honghong.edu.mvp.account.view.AccountBaseListActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class AccountBaseListModel extends BaseModel<AccountBaseListActivity> implements AccountBaseListContract.Model {

    public AccountBaseListModel(AccountBaseListActivity mvpActivity) {
        super(mvpActivity);
    }

    /**
     * Takes no arguments beyond the callback. The MyClassBean from the API reaches the caller as
     * is, and so do the error code and text.
     */
    public void myClass(final DataCallBackImpl<MyClassBean> dataCallBack) {
        API.myClass(this, new HttpCallBackListenerImpl<MyClassBean>() {
            @Override
            protected void onDealSuccess(MyClassBean statusBean) {
                dataCallBack.onDealSuccess(statusBean);
            }

            @Override
            protected void onDealError(int errorCode, String errorResult) {
                dataCallBack.onDealError(errorCode, errorResult);
            }
        });

    }

    /**
     * The page number goes to API.updatings without any check, so range and starting value are
     * whatever that call expects. Each page is fetched as its own request.
     */
    public void updatings(int page , final DataCallBackImpl<MyDynamicBean> dataCallBack) {
        API.updatings(this, page,new HttpCallBackListenerImpl<MyDynamicBean>() {
            @Override
            protected void onDealSuccess(MyDynamicBean statusBean) {
                dataCallBack.onDealSuccess(statusBean);
            }

            @Override
            protected void onDealError(int errorCode, String errorResult) {
                dataCallBack.onDealError(errorCode, errorResult);
            }
        });
    }

    /**
     * The id is passed through to API.commitDetail. The ExamRecordDetailBean result, or the error
     * code and text, go straight to the caller's callback.
     */
    public void commitDetail(int id ,final DataCallBackImpl<ExamRecordDetailBean> dataCallBack) {
        API.commitDetail(this, id,new HttpCallBackListenerImpl<ExamRecordDetailBean>() {
            @Override
            protected void onDealSuccess(ExamRecordDetailBean statusBean) {
                dataCallBack.onDealSuccess(statusBean);
            }

            @Override
            protected void onDealError(int errorCode, String errorResult) {
                dataCallBack.onDealError(errorCode, errorResult);
            }
        });

    }

    /**
     * Fetches one page of system messages. As in the other methods, failures reach the caller's
     * onDealError rather than being swallowed here.
     */
    public void systemMess(int page,final DataCallBackImpl<SystemMessBean> dataCallBack) {
        API.systemMess(this, page,new HttpCallBackListenerImpl<SystemMessBean>() {
            @Override
            protected void onDealSuccess(SystemMessBean statusBean) {
                dataCallBack.onDealSuccess(statusBean);
            }

            @Override
            protected void onDealError(int errorCode, String errorResult) {
            dataCallBack.onDealError(errorCode, errorResult);
            }
        });

    }
}
