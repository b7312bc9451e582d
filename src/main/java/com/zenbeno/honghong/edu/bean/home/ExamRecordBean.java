/*
 * Response model for a paged list of exam records. Each ListBean gives the exam title, the
 * creation time, the time taken, question counts and the score.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.util.List;

/**
 * 考试记录(分页): {code, msg, data:{list:[{id, title, createdTime, doTime(秒), all, done, undo, score}], pageNumber, firstPage}}
 */
public class ExamRecordBean extends BaseBean {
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
            private String title;
            private String createdTime;
            /**
             * Per the class comment this is seconds held as a string, so it must be parsed before
             * formatting; for example, "125" becomes 2 min 5 s.
             */
            private String doTime;
            /**
             * all, done and undo are separate counts from the server, and nothing here checks
             * their sum. For example, all 20 would pair with done 18 and undo 2.
             */
            private int all;
            private int done;
            private int undo;
            /**
             * The score is an int, so fractional scores cannot be held here.
             */
            private int score;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getDoTime() {
                return doTime;
            }

            public int getAll() {
                return all;
            }

            public int getDone() {
                return done;
            }

            public int getUndo() {
                return undo;
            }

            public int getScore() {
                return score;
            }
        }
    }
}
