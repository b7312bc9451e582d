package com.zenbeno.honghong.edu.mvp.library.model;

import com.zenbeno.honghong.edu.bean.library.ExerciseDetailBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.library.contract.DoExerciseContract;
import com.zenbeno.honghong.edu.mvp.library.view.DoExerciseActivity;
import com.zenbeno.libs.base.mvp.BaseBean;
import com.zenbeno.libs.base.mvp.BaseModel;

public class DoExerciseModel extends BaseModel<DoExerciseActivity> implements DoExerciseContract.Model {

    public DoExerciseModel(DoExerciseActivity view) {
        super(view);
    }

    /**
     * Fetches one exercise's detail by difficulty, libType and courseId and hands the bean to dataCallBack on
     * success.
     */
    public void doGetExerciseDetail(String difficulty, int libType, int courseId, final DataCallBackImpl<ExerciseDetailBean> dataCallBack) {
        API.getKuCourseDetail(this, difficulty, libType, courseId, new HttpCallBackListenerImpl<ExerciseDetailBean>() {
            @Override
            protected void onDealSuccess(ExerciseDetailBean data) {
                dataCallBack.onDealSuccess(data);
            }

            @Override
            protected void onDealError(int errorCode, String message) {
                dataCallBack.onDealError(errorCode, message);
            }
        });
    }

    /**
     * Sends a collect request for question qId; collected and courseId go to API.collect unchanged.
     */
    public void collect(int collected, int qId, int courseId, final DataCallBackImpl<BaseBean> dataCallBack) {
        API.collect(this, collected, qId, courseId, new HttpCallBackListenerImpl<BaseBean>() {
            @Override
            protected void onDealSuccess(BaseBean data) {
                dataCallBack.onDealSuccess(data);
            }

            @Override
            protected void onDealError(int errorCode, String message) {
                // As in doGetExerciseDetail, failures are passed on so the caller can react to
                // them.
                dataCallBack.onDealError(errorCode, message);
            }
        });
    }
}
