/*
 * Response model for one page of courses in a category, using firstPage and lastPage flags rather
 * than a page number.
 */
package com.zenbeno.honghong.edu.bean.lesson;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.util.List;

/**
 * 分类下的课程(分页): {code, msg, data:{list:[{id, title, cover, summary, price, studentNum}], firstPage, lastPage}}
 */
public class LessonListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private boolean firstPage;
        /**
         * Once lastPage is true, no later page exists. A page that is both first and last holds
         * every course.
         */
        private boolean lastPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public static class ListBean {
            private int id;
            private String title;
            private String cover;
            private String summary;
            /**
             * The price is text and must be parsed before any arithmetic.
             */
            private String price;
            private int studentNum;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getSummary() {
                return summary;
            }

            public String getPrice() {
                return price;
            }

            public int getStudentNum() {
                return studentNum;
            }
        }
    }
}
