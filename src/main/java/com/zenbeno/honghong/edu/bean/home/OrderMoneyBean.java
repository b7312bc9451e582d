/*
 * Response model for an order amount, held as the text string the server sends.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

/**
 * 订单金额: {code, msg, data:"99.00"}
 */
public class OrderMoneyBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
