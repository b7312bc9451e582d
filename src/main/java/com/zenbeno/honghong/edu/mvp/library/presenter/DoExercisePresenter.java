package com.zenbeno.honghong.edu.mvp.library.presenter;

import com.zenbeno.honghong.edu.bean.library.ExerciseDetailBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.library.contract.DoExerciseContract;
import com.zenbeno.honghong.edu.mvp.library.model.DoExerciseModel;
import com.zenbeno.honghong.edu.mvp.library.view.DoExerciseActivity;
import com.zenbeno.libs.base.mvp.BaseBean;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class DoExercisePresenter extends BasePresenter<DoExerciseActivity, DoExerciseModel> implements DoExerciseContract.Presenter {
    public DoExercisePresenter(DoExerciseActivity view, DoExerciseModel model) {
        super(view, model);
    }

    /**
     * Success reaches the view; an error shows the server's message (DataCallBackImpl's toast).
     */
    public void getExerciseDetail(String difficulty, int libType, int courseId) {
        model.doGetExerciseDetail(difficulty, libType, courseId, new DataCallBackImpl<ExerciseDetailBean>() {
            @Override
            public void onDealSuccess(ExerciseDetailBean bean) {
                view.onExerciseDetailResult(bean);
            }
        });

    }

    /**
     * collected and qId are final because the anonymous callback reads them after the request finishes.
     */
    public void collect(final int collected, final int qId, int courseId) {
        model.collect(collected, qId, courseId, new DataCallBackImpl<BaseBean>() {
            @Override
            public void onDealSuccess(BaseBean bean) {
                // The view gets the opposite state: collected 0 becomes 1 and any other value becomes
                // 0.
                view.collect(collected == 0 ? 1 : 0, qId);
            }

            @Override
            public void onDealError(int code, String msg) {
                super.onDealError(code, msg);
            }
        });
    }

    /**
     * Contract method with an empty body; calling it has no effect.
     */
    @Override
    public void submit(Object o) {

    }
}
