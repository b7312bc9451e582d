/*
 * Nests the Model, View and Presenter interfaces of one MVP screen. The presenter accepts a
 * submission of any object, and the view is handed an ExerciseDetailBean when a result arrives.
 */
package com.zenbeno.honghong.edu.mvp.library.contract;

import com.zenbeno.honghong.edu.bean.library.ExerciseDetailBean;

/**
 * 题库-做题页
 */

public interface DoExerciseContract {


    interface Model {

    }

    interface View {
        void onExerciseDetailResult(ExerciseDetailBean exerciseDetailBean);
    }

    interface Presenter {
        void submit(Object object);
    }

}
