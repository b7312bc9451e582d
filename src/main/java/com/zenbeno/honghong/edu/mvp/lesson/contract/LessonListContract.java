/*
 * Declares MVP roles for a lesson list; only the view receives each fetched page.
 */
package com.zenbeno.honghong.edu.mvp.lesson.contract;

import com.zenbeno.honghong.edu.bean.lesson.LessonListBean;

public interface LessonListContract {
  interface View {
    void onLessonListResult(LessonListBean bean);

  }

  interface Presenter {

  }

  interface Model {

  }
}
