/*
 * Carries the questions of one exercise reply as a list of DataBean, each holding one question's
 * stem, options, analysis, score and favourite state. Each field but the four time, plan and
 * difficulty ones has a getter, and every field has a setter, so a question can also be built or
 * changed on the client. DataBean is Serializable, so a question can be passed in a Bundle.
 */
package com.zenbeno.honghong.edu.bean.library;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 试题: {code, msg, data:[{id, course_id, course_plan_id, created_time, updated_time, degree_of_difficulty,
 * type(1..7), score, question_stem, options, analysis, collected}]}; complete/correct 只在本地
 */
public class ExerciseDetailBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable with only int, String and boolean fields, so the whole question copies through
     * a Bundle.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int course_id;
        private int course_plan_id;
        private String created_time;
        private String updated_time;
        private String degree_of_difficulty;
        /**
         * Holds one of the values that PaperType lists, e.g. 5 is TYPE_JUDAG; PaperType.getType()
         * gives the value to compare against.
         */
        private int type;
        private int score;
        private String question_stem;
        private String options;
        private String analysis;
        /**
         * Has the same form as API.collect's collected argument, which adds the favourite on 0 and
         * removes it on 1.
         */
        private int collected;
        /**
         * The reply has no such field, so complete stays false until setComplete is called, and
         * the same holds for correct.
         */
        private boolean complete;
        private boolean correct;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public void setCourse_plan_id(int course_plan_id) {
            this.course_plan_id = course_plan_id;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public void setUpdated_time(String updated_time) {
            this.updated_time = updated_time;
        }

        public void setDegree_of_difficulty(String degree_of_difficulty) {
            this.degree_of_difficulty = degree_of_difficulty;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getQuestion_stem() {
            return question_stem;
        }

        public void setQuestion_stem(String question_stem) {
            this.question_stem = question_stem;
        }

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public int getCollected() {
            return collected;
        }

        public void setCollected(int collected) {
            this.collected = collected;
        }

        public boolean isComplete() {
            return complete;
        }

        public void setComplete(boolean complete) {
            this.complete = complete;
        }

        public boolean isCorrect() {
            return correct;
        }

        /**
         * complete and correct are independent flags; nothing here keeps correct false while
         * complete is false.
         */
        public void setCorrect(boolean correct) {
            this.correct = correct;
        }
    }
}
