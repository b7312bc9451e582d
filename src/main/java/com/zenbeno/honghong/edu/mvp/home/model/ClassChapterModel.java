/*
 * Loads a class's chapter list by id and hands the outcome to the caller's DataCallBackImpl,
 * forwarding either the success bean or the error code and message. It implements
 * HotClassChapterContract.Model, the same contract the hot-class chapter and comment models
 * implement. It keeps no state beyond what BaseModel holds for the owning fragment.
 */
package com.zenbeno.honghong.edu.mvp.home.model;

import com.zenbeno.honghong.edu.bean.home.ClassChapterBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.HotClassChapterContract;
import com.zenbeno.honghong.edu.mvp.home.view.ClassChapterFragment;
import com.zenbeno.libs.base.mvp.BaseModel;

public class ClassChapterModel extends BaseModel<ClassChapterFragment> implements HotClassChapterContract.Model {

    public ClassChapterModel(ClassChapterFragment cxt) {
        super(cxt);
    }

    /**
     * Success and server errors both reach the callback.
     */
    public void classChapter(int classId,final DataCallBackImpl<ClassChapterBean> dataCallBack) {
        // The class id is sent as given, and no range check happens here.
        API.classChapter(this, classId, new HttpCallBackListenerImpl<ClassChapterBean>() {
            @Override
            protected void onDealSuccess(ClassChapterBean response) {
                dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {
                dataCallBack.onDealError(code, msg);
            }
        });
    }

}
