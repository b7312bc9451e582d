/*
 * Loads paid-order pages for the paid-orders fragment through API.myOrder. Success and error both
 * go straight to the caller's callback, with nothing stored here.
 */
package com.zenbeno.honghong.edu.mvp.account.model;

import com.zenbeno.honghong.edu.bean.MyOrderBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.account.contract.MyOrderPaidContract;
import com.zenbeno.honghong.edu.mvp.account.view.MyOrderPaidFragment;
import com.zenbeno.libs.base.mvp.BaseModel;

public class MyOrderPaidModel extends BaseModel<MyOrderPaidFragment> implements MyOrderPaidContract.Model {

    public MyOrderPaidModel(MyOrderPaidFragment mvpActivity) {
        super(mvpActivity);
    }

    /**
     * per_page sets the page size, current_page picks which page and status filters the orders.
     * All three go to API.myOrder in that order without checks. Each call is an independent
     * request.
     */
    public void myOrder(int per_page, int current_page, int status,final DataCallBackImpl<MyOrderBean> dataCallBack) {
        API.myOrder(this, per_page, current_page, status,new HttpCallBackListenerImpl<MyOrderBean>() {
            @Override
            protected void onDealSuccess(MyOrderBean statusBean) {
                dataCallBack.onDealSuccess(statusBean);
            }

            @Override
            protected void onDealError(int errorCode, String errorResult) {
            dataCallBack.onDealError(errorCode, errorResult);
            }
        });

    }
}
