/*
 * Serves the confirm-order screen with three independent requests: the price for a purchase type
 * and class, creating an order, and checking an order's payment state by its order number. Each
 * request relays the server's bean, or its error code and message, unchanged to the caller's
 * DataCallBackImpl. The model keeps no state between calls. Any order id or order number that a
 * later call needs must therefore come from the caller.
 */
package com.zenbeno.honghong.edu.mvp.home.model;

import com.zenbeno.honghong.edu.bean.home.OrderBean;
import com.zenbeno.honghong.edu.bean.home.OrderMoneyBean;
import com.zenbeno.honghong.edu.bean.home.OrderPayStateBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.ConfirmOrderContract;
import com.zenbeno.honghong.edu.mvp.home.view.ConfirmOrderActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class ConfirmOrderModel extends BaseModel<ConfirmOrderActivity> implements ConfirmOrderContract.Model {


    public ConfirmOrderModel(ConfirmOrderActivity cxt) {
        super(cxt);
    }

    /**
     * Success and server errors on the price lookup are forwarded.
     */
    public void getMoney(String types,int classId,final DataCallBackImpl<OrderMoneyBean> dataCallBack){
        // The type string and class id go to the server unchanged, and this method does no
        // validation.
        API.getMoney(this, types, classId, new HttpCallBackListenerImpl<OrderMoneyBean>() {
            @Override
            protected void onDealSuccess(OrderMoneyBean response) {
                dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {
                dataCallBack.onDealError(code, msg);
            }
        });
    }

    /**
     * Server errors are forwarded, so the screen can tell the user why an order was refused.
     */
    public void getOrder(boolean repay,int orderId,String types,int classId,String title,int payChannel,final DataCallBackImpl<OrderBean> dataCallBack){
        // All six values go to API.getOrder in the same order as this method's parameters. How the
        // repay flag and the order id affect each other is left to that call.
        API.getOrder(this, repay, orderId, types, classId, title, payChannel, new HttpCallBackListenerImpl<OrderBean>() {
            @Override
            protected void onDealSuccess(OrderBean response) {
                dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {
                dataCallBack.onDealError(code, msg);
            }
        });
    }

    /**
     * Server errors are forwarded, so a caller checking payment state hears of a failure.
     */
    public void orderPayState(String orderNo,final DataCallBackImpl<OrderPayStateBean> dataCallBack){
        // The order number is a string and is sent as given.
        API.orderPayState(this, orderNo, new HttpCallBackListenerImpl<OrderPayStateBean>() {
            @Override
            protected void onDealSuccess(OrderPayStateBean response) {
                dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {
                dataCallBack.onDealError(code, msg);
            }
        });
    }



}
