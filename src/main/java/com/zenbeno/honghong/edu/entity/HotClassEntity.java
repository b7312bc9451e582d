/*
 * Holds one course or class as passed from the course and class pages to order confirmation, and
 * is also used when an order is paid again; pageType says which of these cases applies. The class
 * is plain fields with getters and setters, and nothing here checks that the fields agree with
 * pageType.
 */
package com.zenbeno.honghong.edu.entity;

import com.zenbeno.honghong.edu.bean.home.CourseInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程/班级页和确认订单之间传递的课程信息
 * pageType: 111 班级, 222 课程, 11 订单重新支付; orderClassType: 所选课程类型 "1,3"
 */
public class HotClassEntity implements Serializable {
    private int id;
    private String title;
    private String cover;
    private String summary;
    private float rating;
    /**
     * price stays the String it was given; nothing here parses it, so an amount with decimals is
     * kept exactly.
     */
    private String price;
    private int studentNum;
    private int pageType;
    private int showBuyButton;
    /**
     * Serializing this object also serializes this list, so its ClassesBean elements must be
     * Serializable too, or writing fails with NotSerializableException.
     */
    private List<CourseInfoBean.DataBean.ClassesBean> classes;
    private int chapterId;
    /**
     * orderId and orderClassType have the types of API.getOrder's orderId and types arguments, and
     * orderClassType has the same form as API.getMoney's types.
     */
    private int orderId;
    private String orderClassType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(int studentNum) {
        this.studentNum = studentNum;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getShowBuyButton() {
        return showBuyButton;
    }

    public void setShowBuyButton(int showBuyButton) {
        this.showBuyButton = showBuyButton;
    }

    public List<CourseInfoBean.DataBean.ClassesBean> getClasses() {
        return classes;
    }

    public void setClasses(List<CourseInfoBean.DataBean.ClassesBean> classes) {
        this.classes = classes;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderClassType() {
        return orderClassType;
    }

    public void setOrderClassType(String orderClassType) {
        this.orderClassType = orderClassType;
    }
}
