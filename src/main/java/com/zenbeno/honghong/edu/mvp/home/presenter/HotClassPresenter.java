/*
 * Fetches course details by id through the model and passes the resulting CourseInfoBean to the
 * activity's courseInfo method; failures get only the DataCallBackImpl default handling and no
 * view call.
 */
package com.zenbeno.honghong.edu.mvp.home.presenter;

import com.zenbeno.honghong.edu.bean.home.CourseInfoBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.HotClassContract;
import com.zenbeno.honghong.edu.mvp.home.model.HotClassModel;
import com.zenbeno.honghong.edu.mvp.home.view.HotClassActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class HotClassPresenter extends BasePresenter<HotClassActivity,HotClassModel> implements HotClassContract.Presenter {

    public HotClassPresenter(HotClassActivity view, HotClassModel model) {
        super(view, model);
    }

    public void courseInfo(int id) {
        model.courseInfo(id, new DataCallBackImpl<CourseInfoBean>() {
            @Override
            public void onDealSuccess(CourseInfoBean data) {
                view.courseInfo(data);
            }
        });
    }
}
