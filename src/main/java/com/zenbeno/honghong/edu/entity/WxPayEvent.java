package com.zenbeno.honghong.edu.entity;

/**
 * EventBus event: WeChat Pay has answered (errCode 0 paid, -2 cancelled, -1 failed).
 */
public class WxPayEvent {

    private int errCode;

    public WxPayEvent(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
