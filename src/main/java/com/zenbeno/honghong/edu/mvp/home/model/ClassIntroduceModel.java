/*
 * Requests a class's info from the server and relays either the ClassInfoBean or the error code
 * and message to the caller's DataCallBackImpl. Unlike its sibling models it implements no
 * contract interface, so only BaseModel ties it to the introduce activity.
 */
package com.zenbeno.honghong.edu.mvp.home.model;

import com.zenbeno.honghong.edu.bean.home.ClassInfoBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.home.view.ClassIntroduceActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class ClassIntroduceModel extends BaseModel<ClassIntroduceActivity> {
    public ClassIntroduceModel(ClassIntroduceActivity cxt) {
        super(cxt);
    }

    /**
     * The class id is passed as a string here; success and server errors are forwarded.
     */
    public void classInfo(String classId, final DataCallBackImpl<ClassInfoBean> dataCallBack){
        // This model is passed as the first argument, as in every request these models make.
        API.classInfo(this, classId, new HttpCallBackListenerImpl<ClassInfoBean>() {
            @Override
            protected void onDealSuccess(ClassInfoBean response) {
                dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {
                dataCallBack.onDealError(code, msg);
            }
        });
    }
}
