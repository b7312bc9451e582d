/*
 * Submits a finished paper for the score screen: the answer data goes to API.commitPaper in one
 * request, and the reply, read as CourseListBean, or the failure goes back to the caller's
 * callback.
 */
package com.zenbeno.honghong.edu.mvp.library.model;

import com.zenbeno.honghong.edu.bean.library.CourseListBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.library.contract.PaperScoreContract;
import com.zenbeno.honghong.edu.mvp.library.view.PaperScoreActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class PaperScoreModel extends BaseModel<PaperScoreActivity> implements PaperScoreContract.Model {

    public PaperScoreModel(PaperScoreActivity view) {
        super(view);
    }

    /**
     * Passes title, courseId, doTime, qids and answers to API.commitPaper in this order; the result is
     * read as a CourseListBean.
     */
    public void commitPaper(String title, int courseId, String doTime, String qids, String answers, final DataCallBackImpl<CourseListBean> dataCallBack) {
        // qids and answers are passed through as plain strings, with no parsing or checks in this
        // class.
        API.commitPaper(this, title, courseId, doTime, qids, answers, new HttpCallBackListenerImpl<CourseListBean>() {
            @Override
            protected void onDealSuccess(CourseListBean data) {
                dataCallBack.onDealSuccess(data);
            }

            @Override
            protected void onDealError(int errorCode, String message) {
                // Failures reach the callback with code and message; PaperScorePresenter overrides
                // only onDealSuccess, so the base handling applies to them.
                dataCallBack.onDealError(errorCode, message);
            }
        });
    }
}
