/*
 * Copies a server-issued WxPayResp into a WeChat PayReq and sends it to the WeChat app; the
 * outcome comes back later through WXPayEntryActivity, not through this class.
 */
package com.zenbeno.honghong.edu.utils;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenbeno.honghong.edu.wxapi.WxPayResp;

/**
 * WeChat Pay: hands the server's prepay order to WeChat; WeChat answers in wxapi.WXPayEntryActivity.
 */
public class PayHelper {

    private Activity activity;

    public PayHelper(Activity activity) {
        this.activity = activity;
    }

    public void wxPay(WxPayResp resp) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, resp.getAppid(), true);
        // Registers the app id carried by the order itself before sendReq, instead of a fixed id.
        api.registerApp(resp.getAppid());
        PayReq req = new PayReq();
        req.appId = resp.getAppid();
        req.partnerId = resp.getPartnerid();
        req.prepayId = resp.getPrepayid();
        req.nonceStr = resp.getNoncestr();
        req.timeStamp = resp.getTimestamp();
        // Fixed value; every other field comes from the server's order.
        req.packageValue = "Sign=WXPay";
        req.sign = resp.getSign();
        api.sendReq(req);
    }
}
