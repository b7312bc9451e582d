/*
 * Fetches the message point state for the account fragment through API.systemMessPoint. Only a
 * successful MessagePointBean is passed to the caller.
 */
package com.zenbeno.honghong.edu.mvp.account.model;

import com.zenbeno.honghong.edu.bean.home.MessagePointBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.account.view.AccountFragment;
import com.zenbeno.libs.base.mvp.BaseModel;

public class AccountFragmentModel extends BaseModel<AccountFragment> {

    public AccountFragmentModel(AccountFragment view) {
        super(view);
    }

    public void messagePoint(final DataCallBackImpl<MessagePointBean> dataCallBack) {
        API.systemMessPoint(this, new HttpCallBackListenerImpl<MessagePointBean>() {

            @Override
            protected void onDealSuccess(MessagePointBean statusBean) {
                dataCallBack.onDealSuccess(statusBean);
            }

            // The error branch is left empty. When the request fails the caller's callback gets
            // neither onDealSuccess nor onDealError, so it hears nothing back.
            @Override
            protected void onDealError(int errorCode, String errorResult) {
            }
        });

    }
}
