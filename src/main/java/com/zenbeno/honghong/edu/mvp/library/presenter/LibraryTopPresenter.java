/*
 * Drives the two lists of the library top screen through LibraryTopModel and sends both results to
 * view.errorList, so the callback itself does not tell the view which list arrived. On failure
 * each runs the base error handling first and then view.errorListError().
 */
package com.zenbeno.honghong.edu.mvp.library.presenter;

import com.zenbeno.honghong.edu.bean.library.ErrorListBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.library.contract.LibraryTopContract;
import com.zenbeno.honghong.edu.mvp.library.model.LibraryTopModel;
import com.zenbeno.honghong.edu.mvp.library.view.LibraryTopActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class LibraryTopPresenter extends BasePresenter<LibraryTopActivity, LibraryTopModel> implements LibraryTopContract.Presenter {
    public LibraryTopPresenter(LibraryTopActivity view, LibraryTopModel model) {
        super(view, model);
    }

    public void errorList(int pageSize, int pageNumber) {
        model.errorList(pageSize, pageNumber, new DataCallBackImpl<ErrorListBean>() {
            @Override
            public void onDealSuccess(ErrorListBean bean) {
                view.errorList(bean);
            }

            @Override
            public void onDealError(int code, String msg) {
                // The base handling runs before the view is told, so both happen for every failed
                // page.
                super.onDealError(code, msg);
                view.errorListError();
            }
        });
    }

    public void collectList(int pageSize, int pageNumber) {
        model.collectList(pageSize, pageNumber, new DataCallBackImpl<ErrorListBean>() {
            @Override
            public void onDealSuccess(ErrorListBean bean) {
                // Collected items also go to view.errorList, since both requests return
                // ErrorListBean.
                view.errorList(bean);
            }

            @Override
            public void onDealError(int code, String msg) {
                super.onDealError(code, msg);
                view.errorListError();
            }
        });
    }
}
