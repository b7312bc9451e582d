/*
 * Sends profile edits and feedback for the edit-profile activity. alterUserInfo stores the
 * returned VerifyUserBean in shared preferences before telling the caller. postFeedBack only
 * forwards its result. Both hand the model itself plus the caller's values to the matching API
 * method.
 */
package com.zenbeno.honghong.edu.mvp.account.model;

import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.account.contract.EditProfileContract;
import com.zenbeno.honghong.edu.mvp.account.view.EditProfileActivity;
import com.zenbeno.honghong.edu.constant.SharePreferenceConst;
import com.zenbeno.libs.base.mvp.BaseBean;
import com.zenbeno.libs.base.mvp.BaseModel;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

public class EditProfileModel extends BaseModel<EditProfileActivity> implements EditProfileContract.Model {

    public EditProfileModel(EditProfileActivity mvpActivity) {
        super(mvpActivity);
    }

    /**
     * All five profile values are sent in one request whatever field says, in the order field,
     * nick_name, gender, sign, location.
     */
    public void alterUserInfo(int field, String nick_name, int gender, String sign, String location, final DataCallBackImpl<VerifyUserBean> dataCallBack) {
        API.alterUserInfo(this, field, nick_name, gender, sign, location, new HttpCallBackListenerImpl<VerifyUserBean>() {
            @Override
            protected void onDealSuccess(VerifyUserBean bean) {
                // The bean is saved under USER_VERIFY_INFO before the callback runs. Code reacting
                // to onDealSuccess that reads that key therefore already sees the new data.
                SharePrefUtil.saveObject(SharePreferenceConst.USER_VERIFY_INFO, bean);
                dataCallBack.onDealSuccess(bean);
            }

            // The error is not forwarded, so a failed edit leaves both the stored user info and
            // the caller's callback untouched.
            @Override
            protected void onDealError(int code, String msg) {
            }
        });

    }

    /**
     * Title, content and contact are passed on as given. The plain BaseBean result, or the error,
     * reaches the caller unchanged.
     */
    public void postFeedBack(String title, String content, String contact, final DataCallBackImpl<BaseBean> dataCallBack) {
        API.postFeedBack(this, title, content, contact, new HttpCallBackListenerImpl<BaseBean>() {
            @Override
            protected void onDealSuccess(BaseBean statusBean) {
                dataCallBack.onDealSuccess(statusBean);
            }

            @Override
            protected void onDealError(int errorCode, String errorResult) {
                dataCallBack.onDealError(errorCode, errorResult);
            }
        });
    }
}
