/*
 * Receives WeChat's answer to the pay request sent by PayHelper. onCreate and onNewIntent hand the
 * intent to the WeChat API, which calls onResp; a pay response is posted on the default EventBus
 * as a WxPayEvent, and the activity finishes either way.
 */
package com.zenbeno.honghong.edu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenbeno.honghong.edu.entity.WxPayEvent;
import com.zenbeno.honghong.edu.utils.ThirdLoginHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this after a pay request. The result goes to ConfirmOrderActivity as a WxPayEvent,
 * which then asks the server for the order's state; then this closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ThirdLoginHelper.WX_APP_ID, false);
        // An intent the WeChat API can't handle brings no answer, so the screen closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() current when this activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Success, failure and cancel all post the same empty event; errCode isn't passed on, so
        // the receiver learns the outcome from the server.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WxPayEvent());
        }
        // Finishes for every response, pay or not.
        finish();
    }
}
