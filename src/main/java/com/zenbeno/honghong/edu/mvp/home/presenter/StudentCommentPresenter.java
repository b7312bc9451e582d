/*
 * Binds the student comment activity to its model via BasePresenter; the constructor is its only
 * member, so no requests or view callbacks are defined here.
 */
package com.zenbeno.honghong.edu.mvp.home.presenter;

import com.zenbeno.honghong.edu.mvp.home.contract.StudentCommentContract;
import com.zenbeno.honghong.edu.mvp.home.model.StudentCommentModel;
import com.zenbeno.honghong.edu.mvp.home.view.StudentCommentActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class StudentCommentPresenter extends BasePresenter<StudentCommentActivity,StudentCommentModel> implements StudentCommentContract.Presenter {

    public StudentCommentPresenter(StudentCommentActivity view, StudentCommentModel model) {
        super(view, model);
    }
}
