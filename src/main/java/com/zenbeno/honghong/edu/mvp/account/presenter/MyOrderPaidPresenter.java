/*
 * Loads one page of orders for a given status and reports back to MyOrderPaidFragment. Success
 * calls the fragment's myOrder, and failure calls myOrderError.
 */
package com.zenbeno.honghong.edu.mvp.account.presenter;

import com.zenbeno.honghong.edu.bean.MyOrderBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.account.contract.MyOrderPaidContract;
import com.zenbeno.honghong.edu.mvp.account.model.MyOrderPaidModel;
import com.zenbeno.honghong.edu.mvp.account.view.MyOrderPaidFragment;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class MyOrderPaidPresenter extends BasePresenter<MyOrderPaidFragment, MyOrderPaidModel> implements MyOrderPaidContract.Presenter {
    public MyOrderPaidPresenter(MyOrderPaidFragment view, MyOrderPaidModel model) {
        super(view, model);
    }

    /**
     * 我的订单：按状态分页，model 的参数顺序为 (per_page, current_page, status)
     */
    public void myOrder(int type, int page, int pageSize) {
        // The arguments are reordered for the model. For example, myOrder(2, 3, 10) becomes
        // model.myOrder(10, 3, 2); swapping them here would send the page size as the status.
        model.myOrder(pageSize, page, type, new DataCallBackImpl<MyOrderBean>() {
            @Override
            public void onDealSuccess(MyOrderBean bean) {
                view.myOrder(bean);
            }

            @Override
            public void onDealError(int code, String msg) {
                // The base error handling runs first, and only then is the view told that the load
                // failed.
                super.onDealError(code, msg);
                view.myOrderError();
            }
        });
    }
}
