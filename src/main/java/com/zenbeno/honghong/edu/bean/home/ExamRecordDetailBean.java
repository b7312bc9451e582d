/*
 * Response model for reviewing one exam. answers packs every submitted answer into one string, and
 * content lists the questions with their stems, options and analysis. Answers are matched to
 * questions by id.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.util.List;

/**
 * 考试详情: {code, msg, data:{answers("id@::答案@,,..."), content:[试题, 同 ExerciseDetailBean]}}
 */
public class ExamRecordDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Following the "id@::answer@,," form from the class comment, splitting on ",," and then
         * on "@::" gives one id/answer pair per question. For example, "3@::A@,,5@::B" yields 3→A
         * and 5→B, which are matched against ContentBean ids.
         */
        private String answers;
        private List<ContentBean> content;

        public String getAnswers() {
            return answers;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private int id;
            private int course_id;
            private int course_plan_id;
            private String created_time;
            private String updated_time;
            private String degree_of_difficulty;
            /**
             * The question type is a bare int whose values come from the server; an absent value
             * reads as 0.
             */
            private int type;
            private int score;
            private String question_stem;
            /**
             * The options stay one raw string and must be parsed before they can be shown one by
             * one.
             */
            private String options;
            private String analysis;
            /**
             * This is an int flag rather than a boolean; an absent value reads as 0.
             */
            private int collected;

            public int getId() {
                return id;
            }

            public int getCourse_id() {
                return course_id;
            }

            public int getCourse_plan_id() {
                return course_plan_id;
            }

            public String getCreated_time() {
                return created_time;
            }

            public String getUpdated_time() {
                return updated_time;
            }

            public String getDegree_of_difficulty() {
                return degree_of_difficulty;
            }

            public int getType() {
                return type;
            }

            public int getScore() {
                return score;
            }

            public String getQuestion_stem() {
                return question_stem;
            }

            public String getOptions() {
                return options;
            }

            public String getAnalysis() {
                return analysis;
            }

            public int getCollected() {
                return collected;
            }
        }
    }
}
