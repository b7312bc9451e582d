/*
 * Holds the response for a paged order list. data wraps one page of ListBean orders together with
 * the reported page number and a first-page flag. There are only getters, so values are read-only
 * once filled.
 */
package com.zenbeno.honghong.edu.bean;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的订单(分页): {code, msg, data:{list:[{id, title, amount, cover, description, classroom_id, course_type}], pageNumber, firstPage}}
 */
public class MyOrderBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable lets a page be written with Java serialization. Every object it reaches must
     * also be Serializable, which is why ListBean implements it too.
     */
    public static class DataBean implements Serializable {
        /**
         * This field has no initializer, so it stays null unless the response fills it; check it
         * before iterating.
         */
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

        public static class ListBean implements Serializable {
            private int id;
            private String title;
            /**
             * The amount is kept as text, so it is shown as sent and must be parsed before doing
             * any arithmetic.
             */
            private String amount;
            private String cover;
            private String description;
            /**
             * This is a plain int, so an absent value reads as 0 rather than null.
             */
            private int classroom_id;
            private String course_type;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAmount() {
                return amount;
            }

            public String getCover() {
                return cover;
            }

            public String getDescription() {
                return description;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public String getCourse_type() {
                return course_type;
            }
        }
    }
}
