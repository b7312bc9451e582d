/*
 * Empty presenter, view and model interfaces with no declared methods.
 */
package com.zenbeno.honghong.edu.mvp.account.contract;

public interface AccountBaseListContract {

    interface Presenter {
    }

    interface View {
    }


    interface Model {
    }


}
