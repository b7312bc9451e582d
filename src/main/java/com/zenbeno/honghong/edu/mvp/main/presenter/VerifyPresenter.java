/*
 * Drives the sign-in flows: WeChat login, account and password login, binding a phone to a WeChat
 * identity, and requesting a verification code. The WeChat path runs in steps: getWxUserInfo
 * trades an authorization code for a WxInfoResp, doWxLogin stores it in shared preferences and
 * asks the model for a user, and a null result leads the view to the bind form, whose doWxBind
 * reads the stored response back. Network steps show or dismiss the view's loading dialog, and
 * results return through view callbacks.
 */
package com.zenbeno.honghong.edu.mvp.main.presenter;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.zenbeno.honghong.edu.MApplication;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.main.VerifyCodeBean;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.main.contract.VerifyContract;
import com.zenbeno.honghong.edu.mvp.main.model.VerifyModel;
import com.zenbeno.honghong.edu.mvp.main.view.VerifyActivity;
import com.zenbeno.honghong.edu.utils.ThirdLoginHelper;
import com.zenbeno.honghong.edu.wxapi.WxInfoResp;
import com.zenbeno.honghong.edu.constant.SharePreferenceConst;
import com.zenbeno.libs.base.mvp.BasePresenter;
import com.zenbeno.libs.utils.GsonUtil;
import com.zenbeno.libs.utils.StringUtil;
import com.zenbeno.libs.utils.rxtool.RxToast;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

public class VerifyPresenter extends
        BasePresenter<VerifyActivity, VerifyModel> implements VerifyContract.Presenter {

    public VerifyPresenter(VerifyActivity view, VerifyModel model) {
        super(view, model);
    }

    /**
     * Only starts the WeChat sign-in; the activity's WX_LOGIN_SUCCEED receiver continues the flow
     * by calling getWxUserInfo.
     */
    public void doWechatLogin(VerifyActivity activity) {
        ThirdLoginHelper loginHelper = new ThirdLoginHelper(activity);

        loginHelper.loginToWx();
    }

    /**
     * Stops at the first empty field with a toast; when both pass it reports a null result, which
     * the view answers by opening MainActivity. The model is not called.
     */
    public void doLocalLogin(String account, String password) {
        if (!StringUtil.isFine(account)) {
            RxToast.normal(MApplication.getInstance().getString(R.string.account_can_not_be_null));
            return;
        }

        if (!StringUtil.isFine(password)) {
            RxToast.normal(MApplication.getInstance().getString(R.string.password_can_not_be_null));
            return;
        }

        view.onLocalLoginResult(null);
    }

    /**
     * On success the dialog stays up, because doWxLogin continues the chain and dismisses it when
     * its own call ends.
     */
    public void getWxUserInfo(String code) {
        view.showLoadingDialog();
        model.doGetWxAccessToken(code, new DataCallBackImpl<WxInfoResp>() {
            @Override
            public void onDealSuccess(WxInfoResp wxInfoResp) {
                doWxLogin(wxInfoResp);
            }

            @Override
            public void onDealError(int code, String msg) {
                view.dismissLoadingDialog();
                super.onDealError(code, msg);
            }
        });
    }

    public void doWxLogin(WxInfoResp resp) {
        // Saved before the login call so doWxBind can later read openid, unionid, nickname and
        // avatar URL.
        SharePrefUtil.saveObject(SharePreferenceConst.WX_USER_INFO, resp);
        model.doGetWxLogin(resp.getOpenid(), resp.getUnionid(), new DataCallBackImpl<VerifyUserBean>() {
            @Override
            public void onDealSuccess(VerifyUserBean data) {
                view.dismissLoadingDialog();
                view.onWechatLoginResult(data);
            }

            // Failure is reported as a null result, which the view answers by showing the
            // phone-binding form.
            @Override
            public void onDealError(int code, String msg) {
                view.dismissLoadingDialog();
                view.onWechatLoginResult(null);
            }
        });
    }

    /**
     * Checks phone, then code, then needs the WxInfoResp saved by doWxLogin; any missing piece
     * ends with a toast before the dialog is shown.
     */
    public void doWxBind(String phone, String code) {
        if (!StringUtil.isFine(phone)) {
            RxToast.normal(MApplication.getInstance().getString(R.string.account_can_not_be_null));
            return;
        }

        if (!StringUtil.isFine(code)) {
            RxToast.normal(MApplication.getInstance().getString(R.string.verify_code_can_not_be_null));
            return;
        }

        WxInfoResp resp = (WxInfoResp) SharePrefUtil.readObject(SharePreferenceConst.WX_USER_INFO);
        if (resp == null) {
            RxToast.normal("wechat message error");
            return;
        }

        view.showLoadingDialog();
        model.bindPhone(resp.getOpenid(), phone, code, resp.getUnionid(),
                resp.getNickname(), resp.getHeadimgurl(), new DataCallBackImpl<String>() {
                    @Override
                    public void onDealSuccess(String json) {
                        view.dismissLoadingDialog();

                        // A null bean gives a data-format toast, a bean with data counts as a
                        // login, and a bean without data shows its message; JsonIOException is
                        // only printed, while JsonSyntaxException also shows the format toast.
                        try {
                            VerifyUserBean bean = GsonUtil.fromJson(json, VerifyUserBean.class);
                            if (bean == null) {
                                RxToast.normal(MApplication.getInstance().getString(R.string.dataFormatError));
                            } else if (bean.getData() != null) {
                                view.onWechatLoginResult(bean);
                            } else {
                                RxToast.normal(bean.getMsg());
                            }
                        } catch (JsonIOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            RxToast.normal(MApplication.getInstance().getString(R.string.dataFormatError));
                        }
                    }

                    @Override
                    public void onDealError(int code, String msg) {
                        super.onDealError(code, msg);
                        RxToast.normal(msg);
                        view.dismissLoadingDialog();
                    }
                });
    }

    public void getVerifyCode(String phone) {
        if (!StringUtil.isFine(phone)) {
            RxToast.normal("请输入手机号");
            return;
        }

        // The countdown starts before the request so the button locks at once; only on error does
        // verifyCodeTimer(false) stop it and restore the button.
        view.verifyCodeTimer(true);
        model.getVerifyCode(phone, new DataCallBackImpl<VerifyCodeBean>() {
            @Override
            public void onDealSuccess(VerifyCodeBean verifyCodeBean) {
                view.dismissLoadingDialog();
            }

            @Override
            public void onDealError(int code, String msg) {
                view.dismissLoadingDialog();
                view.verifyCodeTimer(false);
            }
        });
    }
}
