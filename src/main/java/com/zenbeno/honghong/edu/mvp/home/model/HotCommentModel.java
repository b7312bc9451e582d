/*
 * Serves the hot-class comment fragment with three requests: a chapter's lessons, one page of a
 * course's questions, and posting a question. Each forwards only a successful bean to the caller's
 * DataCallBackImpl. All three onDealError bodies are empty, so a server error produces no
 * callback. The chapter request matches the getChapter call in HotClassChapterModel line for line.
 */
package com.zenbeno.honghong.edu.mvp.home.model;

import com.zenbeno.honghong.edu.bean.home.CouresAskListBean;
import com.zenbeno.honghong.edu.bean.lesson.ChapterLessonBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.HotClassChapterContract;
import com.zenbeno.honghong.edu.mvp.home.view.HotCommentFragment;
import com.zenbeno.libs.base.mvp.BaseBean;
import com.zenbeno.libs.base.mvp.BaseModel;

public class HotCommentModel extends BaseModel<HotCommentFragment> implements HotClassChapterContract.Model {

    public HotCommentModel(HotCommentFragment cxt) {
        super(cxt);
    }

    public void getChapter(int courseId, int chapterId, final DataCallBackImpl<ChapterLessonBean> dataCallBack) {
        // Both ids are sent as given, and no paging or caching happens here.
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


    /**
     * Course id and type are strings here and passed through unchanged; errors produce no
     * callback.
     */
    public void courseAsklist(int pageNumber,String courseId,String type,final DataCallBackImpl<CouresAskListBean> dataCallBack) {
        // The page number is sent unchanged, and nothing here tracks which pages have already been
        // loaded.
        API.courseAsklist(this,pageNumber, courseId, type, new HttpCallBackListenerImpl<CouresAskListBean>() {

            @Override
            protected void onDealSuccess(CouresAskListBean response) {
               dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {

            }
        });
    }

    public void courseAsk(String tId,String mid,String courseId,String content,final DataCallBackImpl<BaseBean> dataCallBack){
        // All four string values go to the server in the order received. A success reply is handed
        // on as a BaseBean.
        API.courseAsk(this, tId, mid, courseId, content, new HttpCallBackListenerImpl<BaseBean>() {
            @Override
            protected void onDealSuccess(BaseBean response) {
                dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {

            }
        });
    }

}
