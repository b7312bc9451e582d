/*
 * Turns a raw string HTTP response into a typed bean and routes it to success, error or forced
 * logout. onSuccess logs the body, finds the bean class from the subclass's type argument, parses
 * the JSON with GsonUtil and branches on the bean's code through APICode.ok. Exceptions anywhere
 * in that path fall through to onError, which toasts a generic request error and reports code -200
 * to onDealError.
 */
package com.zenbeno.honghong.edu.listener;

import com.zenbeno.honghong.edu.MApplication;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.constant.APICode;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.libs.base.mvp.BaseBean;
import com.zenbeno.libs.http.callback.HttpCallBackListener;
import com.zenbeno.libs.log.Debug;
import com.zenbeno.libs.utils.GsonUtil;
import com.zenbeno.libs.utils.rxtool.RxToast;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class HttpCallBackListenerImpl<B extends BaseBean> implements HttpCallBackListener<String> {

    /**
     * Both fields are reassigned on every onSuccess call, so a listener instance reused for
     * several responses keeps only the latest class and bean.
     */
    private Class<B> clz;
    private B cInstance;

    protected abstract void onDealSuccess(B b);

    protected abstract void onDealError(int code, String msg);

    @Override
    public void onSuccess(Response<String> response, int requestCode) {
        try {
            String json = response.body();
            Debug.e("json = " + json);
            // The type argument is read from the anonymous or concrete subclass; a raw subclass
            // makes the cast throw, which the catch below reports as an error.
            Type type = getClass().getGenericSuperclass();
            clz = (Class<B>) ((ParameterizedType) type).getActualTypeArguments()[0];
            cInstance = GsonUtil.fromJson(json, clz);
            // A null parse result only shows a format-error toast and returns; neither
            // onDealSuccess nor onDealError runs, so a caller waiting on either gets no callback.
            if (cInstance == null) {
                RxToast.normal(MApplication.getInstance().getString(R.string.dataFormatError));
                return;
            }
            if (APICode.ok(cInstance.getCode())) {
                onDealSuccess(cInstance);
            } else {
                // 2003 / 2004: token expired, force logout
                if (cInstance.getCode() == 2003 || cInstance.getCode() == 2004) {
                    RxToast.normal(RxToast.getContext().getString(R.string.token_expire));
                    Utils.loginOut();
                } else {
                    // Codes other than OK and the two logout codes reach the subclass with the
                    // server's own code and message.
                    onDealError(cInstance.getCode(), cInstance.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Debug.e("## 发生异常" + e.toString());
            // Any exception lands here, including one thrown from a subclass's onDealSuccess, and
            // is reported as a request failure.
            onError(response, requestCode);
        }

    }

    @Override
    public void onError(Response<String> response, int requestCode) {
        RxToast.normal(RxToast.getContext().getString(R.string.requestErr));
        // -200 is passed for network failures and parse exceptions alike, so a subclass cannot
        // tell them apart by code.
        onDealError(-200, RxToast.getContext().getString(R.string.requestErr));
    }

}
