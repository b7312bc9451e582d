/*
 * Response model for the campus news list. data is a plain list with no paging fields, and each
 * item holds an id, a title and a creation time kept as a string.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.util.List;

/**
 * 校园资讯: {code, msg, data:[{id, title, created_time}]}
 */
public class ArticleBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String created_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreated_time() {
            return created_time;
        }
    }
}
