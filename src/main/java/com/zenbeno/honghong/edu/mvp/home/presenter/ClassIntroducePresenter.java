package com.zenbeno.honghong.edu.mvp.home.presenter;

import com.zenbeno.honghong.edu.bean.home.ClassInfoBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.home.model.ClassIntroduceModel;
import com.zenbeno.honghong.edu.mvp.home.view.ClassIntroduceActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class ClassIntroducePresenter extends BasePresenter<ClassIntroduceActivity,ClassIntroduceModel>{

    public ClassIntroducePresenter(ClassIntroduceActivity view, ClassIntroduceModel model) {
        super(view, model);
    }

    /**
     * The class id is passed as a String here, unlike the int ids elsewhere; only success reaches
     * the view.
     */
    public void classInfo(String classId){
        model.classInfo(classId, new DataCallBackImpl<ClassInfoBean>() {
            @Override
            public void onDealSuccess(ClassInfoBean data) {
                view.classInfo(data);
            }
        });
    }
}
