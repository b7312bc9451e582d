/*
 * Loads the course list for the paper screen through PaperModel and hands it to view.onListResult.
 */
package com.zenbeno.honghong.edu.mvp.library.presenter;

import com.zenbeno.honghong.edu.bean.library.CourseListBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.library.contract.PaperContract;
import com.zenbeno.honghong.edu.mvp.library.model.PaperModel;
import com.zenbeno.honghong.edu.mvp.library.view.PaperActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class PaperPresenter extends BasePresenter<PaperActivity, PaperModel> implements PaperContract.Presenter {
    public PaperPresenter(PaperActivity view, PaperModel model) {
        super(view, model);
    }


    public void getKuCourseList() {
        // Only onDealSuccess is overridden, so failures get DataCallBackImpl's default handling
        // and the view gets no call.
        model.getKuCourseList(new DataCallBackImpl<CourseListBean>() {
            @Override
            public void onDealSuccess(CourseListBean bean) {
                view.onListResult(bean);
            }
        });
    }
}
