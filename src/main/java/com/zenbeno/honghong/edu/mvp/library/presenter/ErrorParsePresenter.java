/*
 * Handles the collect toggle on the error-parse screen: it asks ErrorParseModel to send the
 * request and, on success, tells the view the new state.
 */
package com.zenbeno.honghong.edu.mvp.library.presenter;

import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.library.contract.ErrorParseContract;
import com.zenbeno.honghong.edu.mvp.library.model.ErrorParseModel;
import com.zenbeno.honghong.edu.mvp.library.view.ErrorParseActivity;
import com.zenbeno.libs.base.mvp.BaseBean;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class ErrorParsePresenter extends BasePresenter<ErrorParseActivity, ErrorParseModel> implements ErrorParseContract.Presenter {
    public ErrorParsePresenter(ErrorParseActivity view, ErrorParseModel model) {
        super(view, model);
    }

    /**
     * collected and qId are final because the success callback reads them later; courseId is only
     * sent. Example: collected 0 leads to view.collect(1, qId), and any other value leads to
     * view.collect(0, qId).
     */
    public void collect(final int collected, final int qId, int courseId) {
        model.collect(collected, qId, courseId, new DataCallBackImpl<BaseBean>() {
            @Override
            public void onDealSuccess(BaseBean bean) {
                view.collect(collected == 0 ? 1 : 0, qId);
            }

            @Override
            public void onDealError(int code, String msg) {
                // Only the base handling runs on failure, and the view gets no call.
                super.onDealError(code, msg);
            }
        });
    }
}
