/*
 * Response model for the courses in a class. It is an unpaged list of entries holding an id, a
 * title and a cover string.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.util.List;

/**
 * 班级的课程: {code, msg, data:[{id, title, cover}]}
 */
public class ClassChapterBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String cover;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }
    }
}
