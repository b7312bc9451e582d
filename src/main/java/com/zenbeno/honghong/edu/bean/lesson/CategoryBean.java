/*
 * Response model for course categories: an unpaged list of id and name pairs. DataBean is
 * Serializable, so one category can be serialized on its own.
 */
package com.zenbeno.honghong.edu.bean.lesson;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程分类: {code, msg, data:[{id, name}]}
 */
public class CategoryBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
