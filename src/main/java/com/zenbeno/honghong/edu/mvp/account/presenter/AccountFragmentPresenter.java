/*
 * Asks the model whether there are unread messages and passes the reply to the account fragment.
 */
package com.zenbeno.honghong.edu.mvp.account.presenter;

import com.zenbeno.honghong.edu.bean.home.MessagePointBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.account.model.AccountFragmentModel;
import com.zenbeno.honghong.edu.mvp.account.view.AccountFragment;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class AccountFragmentPresenter extends BasePresenter<AccountFragment, AccountFragmentModel> {
    public AccountFragmentPresenter(AccountFragment view, AccountFragmentModel model) {
        super(view, model);
    }

    /**
     * 未读消息状态
     */
    public void messagePoint() {
        // Only success is forwarded; on failure DataCallBackImpl's default handling runs and the
        // view stays as it was.
        model.messagePoint(new DataCallBackImpl<MessagePointBean>() {
            @Override
            public void onDealSuccess(MessagePointBean bean) {
                view.messagePoint(bean);
            }
        });
    }
}
