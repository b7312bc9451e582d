/*
 * Handles the profile screen's avatar change, user info edits and file upload. The avatar change
 * and info edit both save the returned object under USER_VERIFY_INFO before calling back. The
 * upload only forwards its IconBean. Only doChangeAvatar passes failures back; the other two leave
 * their error branches empty.
 */
package com.zenbeno.honghong.edu.mvp.account.model;

import com.zenbeno.honghong.edu.bean.AvatarBean;
import com.zenbeno.honghong.edu.bean.home.IconBean;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.account.contract.ProfileContract;
import com.zenbeno.honghong.edu.mvp.account.view.ProfileActivity;
import com.zenbeno.honghong.edu.constant.SharePreferenceConst;
import com.zenbeno.libs.base.mvp.BaseModel;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

import java.io.File;

public class ProfileModel extends BaseModel<ProfileActivity> implements ProfileContract.Model {

    public ProfileModel(ProfileActivity mvpActivity) {
        super(mvpActivity);
    }

    /**
     * Sends the new avatar URL; the updated user is saved under the verified user info key.
     */
    @Override
    public void doChangeAvatar(String avatar, final DataCallBackImpl<AvatarBean> callback) {
        API.changeAvatar(this, avatar, new HttpCallBackListenerImpl<AvatarBean>() {
            @Override
            protected void onDealSuccess(AvatarBean bean) {
                SharePrefUtil.saveObject(SharePreferenceConst.USER_VERIFY_INFO, bean);
                // The callback runs after the save, so the stored user info is already updated
                // when the caller reacts.
                callback.onDealSuccess(bean);
            }

            @Override
            protected void onDealError(int code, String msg) {
                callback.onDealError(code, msg);
            }
        });
    }

    /**
     * Same request and save as EditProfileModel.alterUserInfo. Because the error branch is empty,
     * a failed update gives the caller no callback at all.
     */
    public void alterUserInfo(int field, String nick_name, int gender, String sign, String location, final DataCallBackImpl<VerifyUserBean> dataCallBack) {
        API.alterUserInfo(this, field, nick_name, gender, sign, location, new HttpCallBackListenerImpl<VerifyUserBean>() {
            @Override
            protected void onDealSuccess(VerifyUserBean bean) {
                SharePrefUtil.saveObject(SharePreferenceConst.USER_VERIFY_INFO, bean);
                dataCallBack.onDealSuccess(bean);
            }

            @Override
            protected void onDealError(int code, String msg) {
            }
        });
    }

    /**
     * The file goes to API.uploadFile as given. The returned IconBean is passed back without being
     * saved to preferences.
     */
    public void uploadFile(File file, final DataCallBackImpl <IconBean> dataCallBack)  {
        API.uploadFile(this, file, new HttpCallBackListenerImpl<IconBean>() {
            @Override
            protected void onDealSuccess(IconBean bean) {
                dataCallBack.onDealSuccess(bean);
            }

            // Upload failures are not forwarded, so the caller only hears back when the upload
            // succeeds.
            @Override
            protected void onDealError(int code, String msg) {

            }
        });

    }
}
