/*
 * Connects a lesson-list view to its model, requesting one page at a time and ending the view's
 * loading state whether the request succeeds or fails.
 */
package com.zenbeno.honghong.edu.mvp.lesson.presenter;

import com.zenbeno.honghong.edu.bean.lesson.LessonListBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.lesson.contract.LessonListContract;
import com.zenbeno.honghong.edu.mvp.lesson.model.LessonListModel;
import com.zenbeno.honghong.edu.mvp.lesson.view.LessonListFragment;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class LessonListPresenter extends BasePresenter<LessonListFragment, LessonListModel>
    implements LessonListContract.Presenter {
  public LessonListPresenter(LessonListFragment view, LessonListModel model) {
    super(view, model);
  }

  public void getLessonList(int id, int pageNumber) {
    // Page size is fixed at 20. On error the view gets no result, only the inherited error
    // handling followed by the dismissal.
    model.getLessonList(id, pageNumber, 20, new DataCallBackImpl<LessonListBean>() {
      @Override public void onDealSuccess(LessonListBean bean) {
        view.onLessonListResult(bean);
        view.dismissLoadingDialog();
      }

      @Override public void onDealError(int code, String message) {
        super.onDealError(code, message);
        view.dismissLoadingDialog();
      }
    });
  }
}
