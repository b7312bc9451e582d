package com.zenbeno.honghong.edu.mvp.home.presenter;

import com.zenbeno.honghong.edu.bean.home.ClassChapterBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.HotClassChapterContract;
import com.zenbeno.honghong.edu.mvp.home.model.ClassChapterModel;
import com.zenbeno.honghong.edu.mvp.home.view.ClassChapterFragment;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class ClassChapterPresenter extends BasePresenter<ClassChapterFragment, ClassChapterModel> implements HotClassChapterContract.Presenter {

    public ClassChapterPresenter(ClassChapterFragment view, ClassChapterModel model) {
        super(view, model);
    }

    /**
     * Fetches the chapter list for a class; errors fall to the DataCallBackImpl default, so the
     * fragment gets no callback on failure.
     */
    public void classChapter(int classId) {
        model.classChapter(classId, new DataCallBackImpl<ClassChapterBean>() {
            @Override
            public void onDealSuccess(ClassChapterBean data) {
                view.onChapterLessonResult(data);
            }
        });
    }
}
