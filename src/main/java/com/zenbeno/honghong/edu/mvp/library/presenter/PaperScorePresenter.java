/*
 * Submits a paper through PaperScoreModel with the title, courseId, doTime, qids and answers it is
 * given.
 */
package com.zenbeno.honghong.edu.mvp.library.presenter;

import com.zenbeno.honghong.edu.bean.library.CourseListBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.library.contract.PaperScoreContract;
import com.zenbeno.honghong.edu.mvp.library.model.PaperScoreModel;
import com.zenbeno.honghong.edu.mvp.library.view.PaperScoreActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class PaperScorePresenter extends BasePresenter<PaperScoreActivity, PaperScoreModel> implements PaperScoreContract.Presenter {
    public PaperScorePresenter(PaperScoreActivity view, PaperScoreModel model) {
        super(view, model);
    }

    public void commitPaper(String title, int courseId, String doTime, String qids, String answers) {
        // The success handler is empty, so the view is not told the result; failures get
        // DataCallBackImpl's default handling, which is not overridden.
        model.commitPaper(title, courseId, doTime, qids, answers, new DataCallBackImpl<CourseListBean>() {
            @Override
            public void onDealSuccess(CourseListBean bean) {
            }
        });
    }
}
