package com.zenbeno.honghong.edu.mvp.home.model;

import com.zenbeno.honghong.edu.bean.home.ClassChapterBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.HotClassChapterContract;
import com.zenbeno.honghong.edu.mvp.home.view.ClassChapterFragment;
import com.zenbeno.libs.base.mvp.BaseModel;

/**
 * Model for the class chapter fragment, sharing the chapter contract with other fragments.
 */
public class ClassChapterModel extends BaseModel<ClassChapterFragment> implements HotClassChapterContract.Model {

    public ClassChapterModel(ClassChapterFragment cxt) {
        super(cxt);
    }

    /**
     * Server errors are swallowed here, so the callback fires only on success and a failed load
     * leaves the caller waiting.
     */
    public void classChapter(int classId,final DataCallBackImpl<ClassChapterBean> dataCallBack) {
        API.classChapter(this, classId, new HttpCallBackListenerImpl<ClassChapterBean>() {
            @Override
            protected void onDealSuccess(ClassChapterBean response) {
                dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {

            }
        });
    }

}
