/*
 * Fetches the lesson category list through the API layer and forwards the result to a callback,
 * the same way the lesson-list model does: success and error each pass through unchanged, with no
 * caching here.
 */
package com.zenbeno.honghong.edu.mvp.lesson.model;

import com.zenbeno.honghong.edu.bean.lesson.CategoryBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.lesson.contract.LessonContract;
import com.zenbeno.honghong.edu.mvp.lesson.view.LessonFragment;
import com.zenbeno.libs.base.mvp.BaseModel;

public class LessonModel extends BaseModel<LessonFragment> implements LessonContract.Model {
  public LessonModel(LessonFragment fragment) {
    super(fragment);
  }

  /**
   * Takes no query parameters; dataCallBack is invoked on both paths, so it must be non-null.
   */
  public void getCategory(final DataCallBackImpl<CategoryBean> dataCallBack) {
    API.getLessonCategory(this, new HttpCallBackListenerImpl<CategoryBean>() {
      @Override
      protected void onDealSuccess(CategoryBean bean) {
        dataCallBack.onDealSuccess(bean);
      }

      @Override
      protected void onDealError(int code, String message) {
        dataCallBack.onDealError(code, message);

      }
    });
  }

}
