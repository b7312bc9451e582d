/*
 * Presenter for the profile-edit and feedback screen. Each public method forwards the form values
 * to EditProfileModel with a callback and, on success, hands the returned bean back to
 * EditProfileActivity. Only the success path is overridden here, so failures are left to
 * DataCallBackImpl's default handling.
 */
package com.zenbeno.honghong.edu.mvp.account.presenter;

import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.account.contract.EditProfileContract;
import com.zenbeno.honghong.edu.mvp.account.model.EditProfileModel;
import com.zenbeno.honghong.edu.mvp.account.view.EditProfileActivity;
import com.zenbeno.libs.base.mvp.BaseBean;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class EditProfilePresenter extends BasePresenter<EditProfileActivity, EditProfileModel> implements EditProfileContract.Presenter {
    public EditProfilePresenter(EditProfileActivity view, EditProfileModel model) {
        super(view, model);
    }

    /**
     * 修改资料，field 选择修改的字段
     */
    public void alterUserInfo(int field, String nick_name, int gender, String sign, String location) {
        // All five values are passed through unchanged whatever field is, so callers still supply
        // every argument even when only one item changes.
        model.alterUserInfo(field, nick_name, gender, sign, location, new DataCallBackImpl<VerifyUserBean>() {
            @Override
            public void onDealSuccess(VerifyUserBean bean) {
                view.onAlterResult(bean);
            }
        });
    }

    /**
     * 意见反馈：名字作标题，联系方式作 contact
     */
    public void postFeedBack(String content, String contact, String name) {
        // The model takes name first, so postFeedBack("text", "phone", "title") calls
        // model.postFeedBack("title", "text", "phone"); keep this order if either signature
        // changes.
        model.postFeedBack(name, content, contact, new DataCallBackImpl<BaseBean>() {
            @Override
            public void onDealSuccess(BaseBean bean) {
                view.onFeedBackResult(bean);
            }
        });
    }
}
