/*
 * Declares the three callbacks a verification view receives: choosing a login type, a local-login
 * result and a WeChat login result. The presenter and model contracts are empty.
 */
package com.zenbeno.honghong.edu.mvp.main.contract;

import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;

/**
 * contract
 */

public interface VerifyContract {


    interface View {
        //选择登陆方式
        void onChooseVerifyType();

        //本地帐号登陆结果
        void onLocalLoginResult(Object bean);

        //微信登陆结果
        void onWechatLoginResult(VerifyUserBean userBean);
    }

    interface Presenter {

    }

    interface Model {

    }
}
