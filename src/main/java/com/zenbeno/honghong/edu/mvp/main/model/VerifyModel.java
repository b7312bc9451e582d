/*
 * Wraps the network calls behind WeChat sign-in and phone binding, passing this model as the first
 * argument to each API call. doGetWxAccessToken exchanges an auth code for a token, then chains
 * into doGetWxUserInfo, which hands the parsed user info to the caller's callback. doGetWxLogin,
 * getVerifyCode and bindPhone each send one request and relay the outcome to their callback. In
 * the token and user-info chain, failures only show a toast and never reach the callback, so the
 * caller gets no signal on error there.
 */
package com.zenbeno.honghong.edu.mvp.main.model;

import com.zenbeno.honghong.edu.MApplication;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.main.VerifyCodeBean;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.main.contract.VerifyContract;
import com.zenbeno.honghong.edu.mvp.main.view.VerifyActivity;
import com.zenbeno.honghong.edu.wxapi.WxInfoResp;
import com.zenbeno.honghong.edu.wxapi.WxTokenResp;
import com.zenbeno.libs.base.mvp.BaseModel;
import com.zenbeno.libs.http.callback.HttpCallBackListener;
import com.zenbeno.libs.log.Debug;
import com.zenbeno.libs.utils.GsonUtil;
import com.zenbeno.libs.utils.rxtool.RxToast;
import com.lzy.okgo.model.Response;

/**
 * VerifyModel
 */

public class VerifyModel extends BaseModel<VerifyActivity> implements VerifyContract.Model {

    public VerifyModel(VerifyActivity component) {
        super(component);
    }

    //获取微信AccessToken
    public void doGetWxAccessToken(String code, final DataCallBackImpl<WxInfoResp> dataCallBack) {
        // A failure in either step of this chain only shows a toast. dataCallBack runs only after
        // both requests succeed and parse.
        API.wxOauth(this, code, new HttpCallBackListener<String>() {
            @Override
            public void onError(Response<String> response, int id) {
                RxToast.normal(MApplication.getInstance().getString(R.string.requestErr));
            }

            @Override
            public void onSuccess(Response<String> response, int id) {
                try {
                    String json = response.body();
                    Debug.e("json = " + json);
                    // A null parse result shows a data-format toast. A thrown parse exception goes
                    // to the catch block instead.
                    WxTokenResp bean = GsonUtil.fromJson(json, WxTokenResp.class);
                    if (bean == null) {
                        RxToast.normal(MApplication.getInstance().getString(R.string.dataFormatError));
                    } else {
                        // The access token and openid from this first response are the inputs to
                        // the second request.
                        doGetWxUserInfo(bean.getAccess_token(), bean.getOpenid(), dataCallBack);
                    }
                } catch (Exception e) {
                    // Calling onError here also shows the request-error toast, so a body that
                    // fails to parse gives that toast plus a log entry.
                    onError(response, id);
                    e.printStackTrace();
                    Debug.e("## 数据格式转换错误！！！" + e.toString());
                }
            }
        });
    }

    //获取微信用户信息
    private void doGetWxUserInfo(final String accessToken, final String openId, final DataCallBackImpl<WxInfoResp> dataCallBack) {
        API.wxUserInfo(this, accessToken, openId, new HttpCallBackListener<String>() {
            @Override
            public void onError(Response<String> response, int id) {
                RxToast.normal(MApplication.getInstance().getString(R.string.requestErr));
            }

            @Override
            public void onSuccess(Response<String> response, int id) {
                try {
                    String json = response.body();
                    Debug.e("json = " + json);
                    // Same handling as the token step: null gives a format toast, and an exception
                    // gives the request-error toast and a log entry.
                    WxInfoResp bean = GsonUtil.fromJson(json, WxInfoResp.class);
                    if (bean == null) {
                        RxToast.normal(MApplication.getInstance().getString(R.string.dataFormatError));
                    } else {
                        // This is the only point in the chain that reaches the caller's callback.
                        dataCallBack.onDealSuccess(bean);
                    }
                } catch (Exception e) {
                    onError(response, id);
                    e.printStackTrace();
                    Debug.e("## 数据格式转换错误！！！" + e.toString());
                }
            }
        });
    }

    /**
     * 获取唯一session标示
     *
     * @param dataCallBack
     */
    public void doGetWxLogin(String openId, String unionId, final DataCallBackImpl<VerifyUserBean> dataCallBack) {
        // HttpCallBackListenerImpl delivers either the parsed VerifyUserBean or a server error
        // code and message to the two relay methods below.
        API.wxLogin(this, openId, unionId, new HttpCallBackListenerImpl<VerifyUserBean>() {
            @Override
            protected void onDealSuccess(VerifyUserBean bean) {
                dataCallBack.onDealSuccess(bean);
            }

            @Override
            protected void onDealError(int code, String msg) {
                dataCallBack.onDealError(code, msg);
            }

            // Overriding onError with an empty body means a transport failure makes no call to
            // dataCallBack from this method, unlike getVerifyCode, which keeps the base handling.
            @Override
            public void onError(Response<String> response, int id) {
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    public void getVerifyCode(String phone, final DataCallBackImpl<VerifyCodeBean> callBack) {
        // Success, server-reported errors and (through the base class) transport errors reach
        // callBack.
        API.getVerifyCode(this, phone, new HttpCallBackListenerImpl<VerifyCodeBean>() {
            @Override
            protected void onDealSuccess(VerifyCodeBean bean) {
                callBack.onDealSuccess(bean);
            }

            @Override
            protected void onDealError(int code, String msg) {
                callBack.onDealError(code, msg);
            }
        });
    }

    /**
     * 绑定微信号
     *
     * @param openId
     * @param phone
     * @param code
     * @param unionId
     * @param wxName
     * @param headImgUrl
     * @param callBack
     */
    public void bindPhone(String openId, String phone, String code, String unionId, String wxName, String headImgUrl, final DataCallBackImpl<String> callBack) {
        // The raw response body is passed on unparsed; the caller interprets it. A transport
        // error is reported as one.
        API.wxBind(this, openId, phone, code, unionId, wxName, headImgUrl, new HttpCallBackListener<String>() {
            @Override
            public void onSuccess(Response<String> response, int id) {
                callBack.onDealSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response, int id) {
                // -200 is the code this method reports for a transport failure, together with the
                // generic request-error string.
                callBack.onDealError(-200, MApplication.getInstance().getString(R.string.requestErr));
            }
        });
    }
}
