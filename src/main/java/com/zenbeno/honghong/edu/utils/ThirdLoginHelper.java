package com.zenbeno.honghong.edu.utils;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in: asks WeChat for an authorisation code; WeChat answers in wxapi.WXEntryActivity.
 */
public class ThirdLoginHelper {

    /** The app's id at WeChat's open platform (not known; a placeholder). */
    public static final String WX_APP_ID = "wx0000000000000000";

    private IWXAPI api;

    public ThirdLoginHelper(Activity activity) {
        // WXEntryActivity and WXPayEntryActivity create their api with this same id.
        api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    public void loginToWx() {
        SendAuth.Req req = new SendAuth.Req();
        // This scope grants the profile access that WxInfoResp's fields come from.
        req.scope = "snsapi_userinfo";
        // WeChat returns state unchanged in its response.
        req.state = "wx_login";
        api.sendReq(req);
    }
}
