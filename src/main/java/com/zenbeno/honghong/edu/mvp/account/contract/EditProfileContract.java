/*
 * Presenter and model are empty; the view receives a VerifyUserBean after an alteration and an
 * untyped feedback result.
 */
package com.zenbeno.honghong.edu.mvp.account.contract;

import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;

public interface EditProfileContract {

    interface Presenter {
    }

    interface View {

        void onAlterResult(VerifyUserBean verifyUserBean);

        void onFeedBackResult(Object result);

    }


    interface Model {
    }


}
