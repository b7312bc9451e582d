/*
 * Declares the Model, View and Presenter roles of one MVP screen as nested interfaces that have no
 * methods yet, so nothing is passed through this contract.
 */
package com.zenbeno.honghong.edu.mvp.library.contract;

/**
 * 题库-答题卡
 */

public interface AnswerCardContract {


    interface Model {

    }

    interface View {

    }

    interface Presenter {

    }

}
