/*
 * Response model for placing an order. DataBean holds the order number plus the prepay, app,
 * partner, nonce, timestamp and sign strings the client uses to start payment.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

/**
 * 下单: {code, msg, data:{orderNo, prepayid, appid, sign, partnerid, noncestr, timestamp}}
 */
public class OrderBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        private String prepayid;
        private String appid;
        private String sign;
        private String partnerid;
        private String noncestr;
        /**
         * The timestamp is a string, so it is passed on exactly as received, with no numeric
         * conversion.
         */
        private String timestamp;

        public String getOrderNo() {
            return orderNo;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getAppid() {
            return appid;
        }

        public String getSign() {
            return sign;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
