/*
 * Declares lesson-category MVP roles; only the view defines a method, for the category result.
 */
package com.zenbeno.honghong.edu.mvp.lesson.contract;

import com.zenbeno.honghong.edu.bean.lesson.CategoryBean;

public interface LessonContract {
  interface View {
    void onCategoryResult(CategoryBean bean);

  }

  interface Presenter {

  }

  interface Model {

  }
}
