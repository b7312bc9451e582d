/*
 * Fetches a course's info by id for the hot-class activity and passes a successful CourseInfoBean
 * to the caller's DataCallBackImpl. Server errors reach the empty onDealError and produce no
 * callback.
 */
package com.zenbeno.honghong.edu.mvp.home.model;

import com.zenbeno.honghong.edu.bean.home.CourseInfoBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.HotClassContract;
import com.zenbeno.honghong.edu.mvp.home.view.HotClassActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class HotClassModel extends BaseModel<HotClassActivity> implements HotClassContract.Model {

    public HotClassModel(HotClassActivity cxt) {
        super(cxt);
    }

    public void courseInfo(int courseId,final DataCallBackImpl<CourseInfoBean> dataCallBack){
        // The course id is sent unchanged, and the model holds no state between calls.
        API.courseInfo(this, courseId, new HttpCallBackListenerImpl<CourseInfoBean>() {
            @Override
            protected void onDealSuccess(CourseInfoBean response) {
                dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {

            }
        });
    }


}
