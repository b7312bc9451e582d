/*
 * Connects the lesson-category view to its model; the view receives the category result on success
 * and null on failure.
 */
package com.zenbeno.honghong.edu.mvp.lesson.presenter;

import com.zenbeno.honghong.edu.bean.lesson.CategoryBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.lesson.contract.LessonContract;
import com.zenbeno.honghong.edu.mvp.lesson.model.LessonModel;
import com.zenbeno.honghong.edu.mvp.lesson.view.LessonFragment;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class LessonPresenter extends BasePresenter<LessonFragment, LessonModel> implements LessonContract.Presenter {
  public LessonPresenter(LessonFragment view, LessonModel model) {
    super(view, model);
  }

  public void getCategory() {
    model.getCategory(new DataCallBackImpl<CategoryBean>() {
      @Override public void onDealSuccess(CategoryBean bean) {
        view.onCategoryResult(bean);
      }

      @Override public void onDealError(int code, String message) {
        super.onDealError(code, message);
        // Reporting null instead of staying silent lets the view fall back to its saved category
        // list when the request fails.
        view.onCategoryResult(null);
      }
    });
  }
}
