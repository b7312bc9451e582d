/*
 * Handles the delete and collect actions of the selection detail screen through
 * SelectionDetailModel and reports each success to the view.
 */
package com.zenbeno.honghong.edu.mvp.library.presenter;

import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.library.contract.SelectionDetailContract;
import com.zenbeno.honghong.edu.mvp.library.model.SelectionDetailModel;
import com.zenbeno.honghong.edu.mvp.library.view.SelectionDetailActivity;
import com.zenbeno.libs.base.mvp.BaseBean;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class SelectionDetailPresenter extends BasePresenter<SelectionDetailActivity, SelectionDetailModel> implements SelectionDetailContract.Presenter {
    public SelectionDetailPresenter(SelectionDetailActivity view, SelectionDetailModel model) {
        super(view, model);
    }

    /**
     * eId is final so the success callback can tell the view which entry was deleted; failures get
     * DataCallBackImpl's default handling.
     */
    public void deleteError(final int eId) {
        model.deleteError(eId, new DataCallBackImpl<BaseBean>() {
            @Override
            public void onDealSuccess(BaseBean bean) {
                view.deleteError(eId);
            }
        });
    }

    public void collect(final int collected, final int qId, int courseId) {
        model.collect(collected, qId, courseId, new DataCallBackImpl<BaseBean>() {
            @Override
            public void onDealSuccess(BaseBean bean) {
                // Flips the flag for the view: collected 0 gives 1, and any other value gives 0,
                // with the same qId.
                view.collect(collected == 0 ? 1 : 0, qId);
            }

            @Override
            public void onDealError(int code, String msg) {
                super.onDealError(code, msg);
            }
        });
    }
}
