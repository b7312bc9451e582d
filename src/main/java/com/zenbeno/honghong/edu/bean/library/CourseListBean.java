/*
 * Response model for the question-bank course list: an unpaged list pairing courseId with title.
 * Here the id field is named courseId, not id.
 */
package com.zenbeno.honghong.edu.bean.library;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.util.List;

/**
 * 题库课程: {code, msg, data:[{courseId, title}]}
 */
public class CourseListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int courseId;
        private String title;

        public int getCourseId() {
            return courseId;
        }

        public String getTitle() {
            return title;
        }
    }
}
