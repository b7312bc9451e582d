/*
 * Response model for one class's detail page. DataBean carries display text, a price string, a
 * student count, a float rating and an int flag for the buy button.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

/**
 * 班级详情: {code, msg, data:{id, title, summary, cover, price, studentNum, rating, showBuyButton(1显示购买)}}
 */
public class ClassInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String summary;
        private String cover;
        private String price;
        private int studentNum;
        /**
         * The rating is a float, so a fractional value such as 4.5 survives parsing.
         */
        private float rating;
        /**
         * This is an int flag, not a boolean. Per the class comment 1 shows the buy button; an
         * absent value stays 0.
         */
        private int showBuyButton;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getCover() {
            return cover;
        }

        public String getPrice() {
            return price;
        }

        public int getStudentNum() {
            return studentNum;
        }

        public float getRating() {
            return rating;
        }

        public int getShowBuyButton() {
            return showBuyButton;
        }
    }
}
