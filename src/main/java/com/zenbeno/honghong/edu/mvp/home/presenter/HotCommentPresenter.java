/*
 * Posts a course question or reply and loads the paged question list for a course. After a
 * successful post it shows a toast and passes the original arguments back to the view, so the
 * fragment receives what it sent rather than data from the server. A failed list load also calls
 * courseAskListError after the default error handling.
 */
package com.zenbeno.honghong.edu.mvp.home.presenter;

import com.zenbeno.honghong.edu.bean.home.CouresAskListBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.HotClassChapterContract;
import com.zenbeno.honghong.edu.mvp.home.model.HotCommentModel;
import com.zenbeno.honghong.edu.mvp.home.view.HotCommentFragment;
import com.zenbeno.libs.base.mvp.BaseBean;
import com.zenbeno.libs.base.mvp.BasePresenter;
import com.zenbeno.libs.utils.rxtool.RxToast;

public class HotCommentPresenter extends BasePresenter<HotCommentFragment,HotCommentModel> implements HotClassChapterContract.Presenter {

    public HotCommentPresenter(HotCommentFragment view, HotCommentModel model) {
        super(view, model);
    }

    /**
     * The type and replyBean are not sent to the model; they are only passed back to
     * view.courseAsk after success.
     */
    public void courseAsk(String tId, String mid, String courseId, String content, int type, CouresAskListBean.DataBean.ListBean.ReplyBean replyBean) {
        model.courseAsk(tId, mid, courseId, content, new DataCallBackImpl<BaseBean>() {
            @Override
            public void onDealSuccess(BaseBean data) {
                RxToast.normal("发送成功");
                view.courseAsk(tId, mid, courseId, content, type, replyBean);
            }
        });
    }

    public void courseAskList(int pageNumber, String courseId, String type) {
        model.courseAsklist(pageNumber, courseId, type, new DataCallBackImpl<CouresAskListBean>() {
            @Override
            public void onDealSuccess(CouresAskListBean data) {
                view.courseAskList(data );
            }

            @Override
            public void onDealError(int code, String msg) {
                super.onDealError(code, msg);
                view.courseAskListError();
            }
        });
    }
}
