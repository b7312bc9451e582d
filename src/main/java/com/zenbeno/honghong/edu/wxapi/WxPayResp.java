/*
 * Holds the pay parameters the server returns for one order; set once in the constructor and only
 * read afterwards, by PayHelper when it builds the PayReq.
 */
package com.zenbeno.honghong.edu.wxapi;

/**
 * 微信支付参数
 */
public class WxPayResp {
    private String prepayid;
    private String appid;
    private String sign;
    private String partnerid;
    private String noncestr;
    /**
     * Kept as a string, the type PayReq.timeStamp takes.
     */
    private String timestamp;

    public WxPayResp(String prepayid, String appid, String sign, String partnerid, String noncestr, String timestamp) {
        this.prepayid = prepayid;
        this.appid = appid;
        this.sign = sign;
        this.partnerid = partnerid;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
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
