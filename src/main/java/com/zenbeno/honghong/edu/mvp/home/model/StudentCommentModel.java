/*
 * Ties the student-comment activity to BaseModel and StudentCommentContract.Model, and makes no
 * requests and holds no state of its own.
 */
package com.zenbeno.honghong.edu.mvp.home.model;

import com.zenbeno.honghong.edu.mvp.home.contract.StudentCommentContract;
import com.zenbeno.honghong.edu.mvp.home.view.StudentCommentActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class StudentCommentModel extends BaseModel<StudentCommentActivity> implements StudentCommentContract.Model {

    public StudentCommentModel(StudentCommentActivity cxt) {
        super(cxt);
    }

}
