/*
 * Holds one page of a question-list reply. The outer bean carries data, DataBean carries the
 * page's items and its paging values, and ListBean carries one question together with the user's
 * answer. Only ListBean is Serializable, so a single item can be put in an Intent or Bundle but
 * the page cannot.
 */
package com.zenbeno.honghong.edu.bean.library;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 错题/收藏(分页): {code, msg, data:{list:[{eId, id, type, options, question_stem, userAnsewr, analysis, collected, course_id}],
 * pageNumber, firstPage}}
 */
public class ErrorListBean extends BaseBean {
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

        /**
         * Serializable, and every field is an int or a String, so an item copies through a Bundle
         * as it is.
         */
        public static class ListBean implements Serializable {
            private int eId;
            private int id;
            private int type;
            private String options;
            private String question_stem;
            private String userAnsewr;
            private String analysis;
            private int collected;
            private int course_id;

            public int getEId() {
                return eId;
            }

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getOptions() {
                return options;
            }

            public String getQuestion_stem() {
                return question_stem;
            }

            public String getUserAnsewr() {
                return userAnsewr;
            }

            public String getAnalysis() {
                return analysis;
            }

            public int getCollected() {
                return collected;
            }

            /**
             * collected is the only field with a setter, so it is the only one the client can
             * change after reading. API.collect sends the current state (0 adds, 1 removes).
             * Setting the other value here after a successful call keeps the next toggle right.
             */
            public void setCollected(int collected) {
                this.collected = collected;
            }

            public int getCourse_id() {
                return course_id;
            }
        }
    }
}
