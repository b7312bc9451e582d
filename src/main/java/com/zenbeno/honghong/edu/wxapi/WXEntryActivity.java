/*
 * Receives WeChat's answer to the sign-in request sent by ThirdLoginHelper. onCreate and
 * onNewIntent hand the incoming intent to the WeChat API, which calls onResp; a granted SendAuth
 * response is passed on as a broadcast carrying the authorisation code, and the activity finishes
 * either way.
 */
package com.zenbeno.honghong.edu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenbeno.honghong.edu.utils.BroadcastUtils;
import com.zenbeno.honghong.edu.utils.ThirdLoginHelper;

/**
 * WeChat starts this after a sign-in request. A granted sign-in is handed to VerifyActivity as the
 * broadcast "WX_LOGIN_SUCCEED" with the code in "msg"; then this closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        // Cancelled or denied sign-ins, and other response types, send no broadcast.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The type check above makes the cast to SendAuth.Resp valid.
            BroadcastUtils.sendBroadcast(this, "WX_LOGIN_SUCCEED", ((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
