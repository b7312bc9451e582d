/*
 * Loads a chapter's lessons for a course and saves a lesson's progress as a time value through the
 * model. Both requests report success to the same view method, onChapterLessonResult, and neither
 * reports failures beyond the DataCallBackImpl default.
 */
package com.zenbeno.honghong.edu.mvp.home.presenter;

import com.zenbeno.honghong.edu.bean.lesson.ChapterLessonBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.HotClassChapterContract;
import com.zenbeno.honghong.edu.mvp.home.model.HotClassChapterModel;
import com.zenbeno.honghong.edu.mvp.home.view.HotClassChapterFragment;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class HotClassChapterPresenter extends BasePresenter<HotClassChapterFragment, HotClassChapterModel> implements HotClassChapterContract.Presenter {

    public HotClassChapterPresenter(HotClassChapterFragment view, HotClassChapterModel model) {
        super(view, model);
    }

    public void getChapter(int courseId, int chapterId) {
        model.getChapter(courseId, chapterId, new DataCallBackImpl<ChapterLessonBean>() {
            @Override
            public void onDealSuccess(ChapterLessonBean data) {
                view.onChapterLessonResult(data);
            }
        });
    }

    /**
     * The save response is parsed as a ChapterLessonBean and delivered to onChapterLessonResult,
     * so the fragment must handle a save result arriving through the same path as a chapter load.
     */
    public void saveProgress(String lessonId, String time) {
        model.saveProgress(lessonId, time, new DataCallBackImpl<ChapterLessonBean>() {
            @Override
            public void onDealSuccess(ChapterLessonBean data) {
                view.onChapterLessonResult(data);
            }
        });
    }
}
