/*
 * Response model for an order's payment state. Per the class comment, pay_status 1 means paid; an
 * absent value reads as 0.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

/**
 * 订单支付状态: {code, msg, data:{pay_status(1已支付)}}
 */
public class OrderPayStateBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int pay_status;

        public int getPay_status() {
            return pay_status;
        }
    }
}
