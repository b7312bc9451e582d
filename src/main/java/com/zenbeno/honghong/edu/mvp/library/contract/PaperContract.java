/*
 * Nests the Model, View and Presenter interfaces of one MVP screen, and only the View declares a
 * method: it receives a loaded CourseListBean list.
 */
package com.zenbeno.honghong.edu.mvp.library.contract;

import com.zenbeno.honghong.edu.bean.library.CourseListBean;

/**
 * 题库-智能刷题-试卷列表
 */

public interface PaperContract {


    interface Model {

    }

    interface View {
        void onListResult(CourseListBean courseListBean);
    }

    interface Presenter {

    }

}
