/*
 * Holds empty view, presenter and model contracts for phone binding, none declaring any method.
 */
package com.zenbeno.honghong.edu.mvp.main.contract;

/**
 * contract
 */

public interface BindPhoneContract {

    interface View {
    }

    interface Presenter {
    }

    interface Model {
    }

}
