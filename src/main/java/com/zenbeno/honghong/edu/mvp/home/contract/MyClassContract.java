/*
 * Groups Model, View and Presenter interfaces, none of which declares any member.
 */
package com.zenbeno.honghong.edu.mvp.home.contract;

public interface MyClassContract {
    interface Model {
    }

    interface View {
    }

    interface Presenter {
    }
}
