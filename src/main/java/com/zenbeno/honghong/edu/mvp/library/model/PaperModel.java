/*
 * Fetches the course list for the paper screen with one parameterless API call and passes the
 * CourseListBean or the error to the caller.
 */
package com.zenbeno.honghong.edu.mvp.library.model;

import com.zenbeno.honghong.edu.bean.library.CourseListBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.library.contract.PaperContract;
import com.zenbeno.honghong.edu.mvp.library.view.PaperActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class PaperModel extends BaseModel<PaperActivity> implements PaperContract.Model {

    public PaperModel(PaperActivity view) {
        super(view);
    }

    /**
     * No paging arguments are sent, so the whole list comes back in one request; dataCallBack is
     * final so the anonymous listener can reach it.
     */
    public void getKuCourseList(final DataCallBackImpl<CourseListBean> dataCallBack) {
        API.getKuCourseList(this, new HttpCallBackListenerImpl<CourseListBean>() {
            @Override
            protected void onDealSuccess(CourseListBean data) {
                dataCallBack.onDealSuccess(data);
            }

            @Override
            protected void onDealError(int errorCode, String message) {
                // Errors are forwarded even though PaperPresenter overrides only onDealSuccess, so
                // DataCallBackImpl's base error handling runs for them.
                dataCallBack.onDealError(errorCode, message);
            }
        });
    }
}
