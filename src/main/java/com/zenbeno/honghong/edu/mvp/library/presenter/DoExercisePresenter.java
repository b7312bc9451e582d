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
    public void getExerciseDetail(String kId, int cId, int source) {
        model.doGetExerciseDetail(kId, cId, source, new DataCallBackImpl<ExerciseDetailBean>() {
            @Override
            public void onDealSuccess(ExerciseDetailBean bean) {
                view.onExerciseDetailResult(bean);
            }
        });

    }

    /**
     * type and qId are final because the anonymous callback reads them after the request finishes.
     */
    public void collect(final int type, final int qId, int source) {
        model.collect(type, qId, source, new DataCallBackImpl<BaseBean>() {
            @Override
            public void onDealSuccess(BaseBean bean) {
                // The view gets the opposite state: type 0 becomes 1 and any other value becomes
                // 0.
                view.collect(type == 0 ? 1 : 0, qId);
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
