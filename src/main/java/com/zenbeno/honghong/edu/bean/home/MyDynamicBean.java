/*
 * Response model for the user's paged activity feed. Each ListBean entry is marked as study or
 * exam by type and carries text, a cover, a creation time and a commitId.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.util.List;

/**
 * 我的动态(分页): {code, msg, data:{list:[{id, type(1学习 2考试), about, cover, createdTime, commitId}], pageNumber, firstPage}}
 */
public class MyDynamicBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private int pageNumber;
        private boolean firstPage;

        public List<ListBean> getList() {
            return list;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public static class ListBean {
            private int id;
            /**
             * Per the class comment, 1 means study and 2 means exam. Any other value, including
             * the default 0, matches neither.
             */
            private int type;
            private String about;
            private String cover;
            /**
             * The time is kept as sent, as text, not a parsed date.
             */
            private String createdTime;
            private int commitId;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getAbout() {
                return about;
            }

            public String getCover() {
                return cover;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public int getCommitId() {
                return commitId;
            }
        }
    }
}
