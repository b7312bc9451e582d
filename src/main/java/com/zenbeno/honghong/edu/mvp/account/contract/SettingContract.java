/*
 * Presenter opens the about page from a SettingActivity; the view receives an untyped update
 * result; the model declares nothing.
 */
package com.zenbeno.honghong.edu.mvp.account.contract;

import com.zenbeno.honghong.edu.mvp.account.view.SettingActivity;

public interface SettingContract {

    interface Presenter {
        void toAbout(SettingActivity settingActivity);
    }

    interface View {

        void onUpdateResult(Object result);
    }


    interface Model {
    }


}
