/*
 * Groups Model, View and Presenter interfaces, none of which declares any member.
 */
package com.zenbeno.honghong.edu.mvp.home.contract;

public interface StudentCommentContract {
    interface Model {
    }

    interface View {
    }

    interface Presenter {
    }
}
