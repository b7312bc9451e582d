/*
 * Serializable record of one exercise session: the question detail list, time spent, submission
 * time, title, question ids, answers both as a string and as an int-keyed map, plus library type,
 * difficulty and course id. It has only constructors and field accessors, so callers fill and read
 * it directly. Serializing it also requires the list and its elements to be serializable.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.honghong.edu.bean.library.ExerciseDetailBean;

import java.io.Serializable;
import java.util.List;

public class itemBean implements Serializable{
    private String time;//答题用时

    public String getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }

    private String commitTime;//提交时间

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;//标题
    private String qids;//试题集合
    private String answer;//试题答案

    public String getQids() {
        return qids;
    }

    public void setQids(String qids) {
        this.qids = qids;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Uses SerializableSparseArray because a plain SparseArray would break serialization of this
     * bean.
     */
    private SerializableSparseArray<String> answerArray;

    public SerializableSparseArray<String> getAnswerArray() {
        return answerArray;
    }

    public void setAnswerArray(SerializableSparseArray<String> answerArray) {
        this.answerArray = answerArray;
    }

    private int mLibType;//类型，试题还是知识点还是收藏
    private String mDifficulty;//难度
    private int mCourseId;//课程id

    public int getLibType() {
        return mLibType;
    }

    public void setLibType(int mLibType) {
        this.mLibType = mLibType;
    }

    public String getDifficulty() {
        return mDifficulty;
    }

    public void setDifficulty(String mDifficulty) {
        this.mDifficulty = mDifficulty;
    }

    public int getCourseId() {
        return mCourseId;
    }

    public void setCourseId(int mCourseId) {
        this.mCourseId = mCourseId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public itemBean() {
    }

    /**
     * Only the question list is set here, so the strings stay null and the ints stay zero.
     */
    public itemBean(List<ExerciseDetailBean.DataBean> listBeans) {
        this.listBeans = listBeans;
    }

    /**
     * commitTime, title, qids, answer and answerArray are left null and must be set separately.
     */
    public itemBean(List<ExerciseDetailBean.DataBean> listBeans, String time, int libType, String
            difficulty, int courseId) {
        this.listBeans = listBeans;
        this.time = time;
        this.mLibType = libType;
        this.mDifficulty = difficulty;
        this.mCourseId = courseId;
    }

    public List<ExerciseDetailBean.DataBean> getListBeans() {
        return listBeans;
    }

    public void setListBeans(List<ExerciseDetailBean.DataBean> listBeans) {
        this.listBeans = listBeans;
    }


    /**
     * Package-private, unlike the other fields, so code in the same package can reach it directly.
     */
    List<ExerciseDetailBean.DataBean> listBeans;

}
