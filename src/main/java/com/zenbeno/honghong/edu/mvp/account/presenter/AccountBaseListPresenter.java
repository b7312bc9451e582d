/*
 * Connects the account list screen to its model for four requests: my classes, my activity
 * updates, system messages and an exam record's detail. Each method hands the model a
 * DataCallBackImpl whose success handler passes the parsed bean straight to the view. Three of
 * them also override the error handler to run the default handling first and then tell the view.
 * Paging is left to the caller, which passes the page number through.
 */
package com.zenbeno.honghong.edu.mvp.account.presenter;

import com.zenbeno.honghong.edu.bean.home.ExamRecordDetailBean;
import com.zenbeno.honghong.edu.bean.home.MyClassBean;
import com.zenbeno.honghong.edu.bean.home.MyDynamicBean;
import com.zenbeno.honghong.edu.bean.home.SystemMessBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.account.contract.AccountBaseListContract;
import com.zenbeno.honghong.edu.mvp.account.model.AccountBaseListModel;
import com.zenbeno.honghong.edu.mvp.account.view.AccountBaseListActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class AccountBaseListPresenter extends BasePresenter<AccountBaseListActivity, AccountBaseListModel> implements AccountBaseListContract.Presenter {
    public AccountBaseListPresenter(AccountBaseListActivity view, AccountBaseListModel model) {
        super(view, model);
    }

    /**
     * 我的班级
     */
    public void myClass() {
        model.myClass(new DataCallBackImpl<MyClassBean>() {
            @Override
            public void onDealSuccess(MyClassBean bean) {
                view.myClass(bean);
            }

            @Override
            public void onDealError(int code, String msg) {
                // The super call keeps DataCallBackImpl's default error handling; the view call
                // after it lets the screen hear of the failure too.
                super.onDealError(code, msg);
                view.myClassError();
            }
        });
    }

    /**
     * 我的活动
     */
    public void updatings(int page) {
        model.updatings(page, new DataCallBackImpl<MyDynamicBean>() {
            @Override
            public void onDealSuccess(MyDynamicBean bean) {
                view.updatingsList(bean);
            }

            @Override
            public void onDealError(int code, String msg) {
                super.onDealError(code, msg);
                view.updatingsListError();
            }
        });
    }

    /**
     * 系统消息
     */
    public void systemMess(int page) {
        model.systemMess(page, new DataCallBackImpl<SystemMessBean>() {
            @Override
            public void onDealSuccess(SystemMessBean bean) {
                view.systemMess(bean);
            }

            @Override
            public void onDealError(int code, String msg) {
                super.onDealError(code, msg);
                view.systemMessError();
            }
        });
    }

    /**
     * 考试记录详情
     */
    public void commitDetail(int commitId) {
        // There is no onDealError override, so a failure gets only DataCallBackImpl's default
        // handling and the view is not called.
        model.commitDetail(commitId, new DataCallBackImpl<ExamRecordDetailBean>() {
            @Override
            public void onDealSuccess(ExamRecordDetailBean bean) {
                view.commitDetail(bean);
            }
        });
    }
}
