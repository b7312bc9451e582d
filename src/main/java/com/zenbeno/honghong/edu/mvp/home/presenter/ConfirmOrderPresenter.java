/*
 * Handles order confirmation in three steps the view can call: fetching the amount due, creating
 * or re-paying an order, and querying an order's payment state by order number. Each call forwards
 * its arguments to the model and, on success, hands the decoded bean to the matching view method.
 * On failure only the DataCallBackImpl default runs, and the view gets no error callback.
 */
package com.zenbeno.honghong.edu.mvp.home.presenter;

import com.zenbeno.honghong.edu.bean.home.OrderBean;
import com.zenbeno.honghong.edu.bean.home.OrderMoneyBean;
import com.zenbeno.honghong.edu.bean.home.OrderPayStateBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.ConfirmOrderContract;
import com.zenbeno.honghong.edu.mvp.home.model.ConfirmOrderModel;
import com.zenbeno.honghong.edu.mvp.home.view.ConfirmOrderActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderActivity, ConfirmOrderModel> implements ConfirmOrderContract.Presenter {

    public ConfirmOrderPresenter(ConfirmOrderActivity view, ConfirmOrderModel model) {
        super(view, model);
    }

    /**
     * Requests the order amount for the given course types and class; failures use the default
     * callback handling only.
     */
    public void getMoney(String types, int classId) {
        model.getMoney(types, classId, new DataCallBackImpl<OrderMoneyBean>() {
            @Override
            public void onDealSuccess(OrderMoneyBean data) {
                view.money(data);
            }
        });
    }

    /**
     * The repay flag and orderId are passed through with the other fields, and the model decides
     * how to use them; the resulting OrderBean reaches the view through order().
     */
    public void getOrder(boolean repay, int orderId, String types, int classId, String title, int payChannel) {
        model.getOrder(repay, orderId, types, classId, title, payChannel, new DataCallBackImpl<OrderBean>() {
            @Override
            public void onDealSuccess(OrderBean data) {
                view.order(data);
            }

            @Override
            public void onDealError(int code, String msg) {
                super.onDealError(code, msg);
            }
        });
    }

    /**
     * The order is identified by its order number string rather than the numeric orderId used when
     * creating it.
     */
    public void orderPayState(String orderNo) {
        model.orderPayState(orderNo, new DataCallBackImpl<OrderPayStateBean>() {
            @Override
            public void onDealSuccess(OrderPayStateBean data) {
                view.orderPayState(data);
            }
        });
    }
}
