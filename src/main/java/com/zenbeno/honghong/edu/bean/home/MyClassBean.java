/*
 * Response model for the user's classes. It is an unpaged list, and each DataBean is Serializable
 * so one class can be serialized on its own.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的班级: {code, msg, data:[{id, title, cover, course_type("1,4")}]}
 */
public class MyClassBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String cover;
        /**
         * course_type is one comma-separated string. Splitting "1,4" on commas gives the separate
         * type codes 1 and 4.
         */
        private String course_type;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getCourse_type() {
            return course_type;
        }
    }
}
