/*
 * Fetches a page of lessons for a category through the API layer and forwards the outcome to a
 * callback. Success and error from the HTTP listener each pass unchanged to the matching callback
 * method, and the model keeps no state of its own.
 */
package com.zenbeno.honghong.edu.mvp.lesson.model;

import com.zenbeno.honghong.edu.bean.lesson.LessonListBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.lesson.contract.LessonListContract;
import com.zenbeno.honghong.edu.mvp.lesson.view.LessonListFragment;
import com.zenbeno.libs.base.mvp.BaseModel;

public class LessonListModel extends BaseModel<LessonListFragment> implements LessonListContract.Model {
  public LessonListModel(LessonListFragment fragment) {
    super(fragment);
  }

  /**
   * Arguments go straight to the API call; dataCallBack is dereferenced on both paths, so it must
   * not be null.
   */
  public void getLessonList(int id, int pageNumber, int pageSize, final DataCallBackImpl<LessonListBean> dataCallBack) {
    API.getLessonList(this, id, pageNumber, pageSize, new HttpCallBackListenerImpl<LessonListBean>() {
      @Override
      protected void onDealSuccess(LessonListBean bean) {
        dataCallBack.onDealSuccess(bean);
      }

      @Override
      protected void onDealError(int code, String message) {
        dataCallBack.onDealError(code, message);
      }
    });
  }

}
