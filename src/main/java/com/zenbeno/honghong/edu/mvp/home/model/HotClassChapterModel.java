/*
 * Loads the lessons of one chapter of a course for the hot-class chapter fragment, and sends a
 * lesson id and a time string to the save-progress endpoint. Only the chapter request passes
 * anything back, and only on success. A server error on either request produces no callback.
 */
package com.zenbeno.honghong.edu.mvp.home.model;

import com.zenbeno.honghong.edu.bean.lesson.ChapterLessonBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.HotClassChapterContract;
import com.zenbeno.honghong.edu.mvp.home.view.HotClassChapterFragment;
import com.zenbeno.libs.base.mvp.BaseModel;

public class HotClassChapterModel extends BaseModel<HotClassChapterFragment> implements HotClassChapterContract.Model {

    public HotClassChapterModel(HotClassChapterFragment cxt) {
        super(cxt);
    }

    public void getChapter(int courseId, int chapterId, final DataCallBackImpl<ChapterLessonBean> dataCallBack) {
        // Both ids go out as given, and a successful ChapterLessonBean is the only thing that
        // reaches the caller.
        API.chapterLesson(this, courseId, chapterId, new HttpCallBackListenerImpl<ChapterLessonBean>() {
            @Override
            protected void onDealSuccess(ChapterLessonBean response) {
                dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {

            }
        });
    }

    // The result of saving progress is not reported back to the caller
    public void saveProgress(String lessonId, String time, final DataCallBackImpl<ChapterLessonBean> dataCallBack) {
        // Both the lesson id and the time are strings and are sent unchanged. Both handlers are
        // empty, so dataCallBack is never invoked.
        API.saveProgress(this, lessonId, time, new HttpCallBackListenerImpl<ChapterLessonBean>() {
            @Override
            protected void onDealSuccess(ChapterLessonBean response) {

            }

            @Override
            protected void onDealError(int code, String msg) {

            }
        });
    }


}
