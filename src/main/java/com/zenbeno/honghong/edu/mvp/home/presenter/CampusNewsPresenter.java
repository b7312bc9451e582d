/*
 * Drives an article detail screen: it loads one article and submits a comment on it, each through
 * the model with a DataCallBackImpl callback. Each request shows the view's loading dialog before
 * the call and dismisses it in both the success and the error branch, so a failed request does not
 * leave the dialog open.
 */
package com.zenbeno.honghong.edu.mvp.home.presenter;

import com.zenbeno.honghong.edu.bean.home.ArticleDetailBean;
import com.zenbeno.honghong.edu.bean.home.PostCommentBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.CampusNewsContract;
import com.zenbeno.honghong.edu.mvp.home.model.CampusNewsModel;
import com.zenbeno.honghong.edu.mvp.home.view.CampusNewsActivity;
import com.zenbeno.libs.base.mvp.BasePresenter;
import com.zenbeno.libs.utils.StringUtil;

public class CampusNewsPresenter extends BasePresenter<CampusNewsActivity,CampusNewsModel> implements CampusNewsContract.Presenter {

    public CampusNewsPresenter(CampusNewsActivity view, CampusNewsModel model) {
        super(view, model);
    }

    public void getDetail(int articleId) {
        view.showLoadingDialog();
        model.doGetDetail(articleId, new DataCallBackImpl<ArticleDetailBean>() {
            @Override
            public void onDealSuccess(ArticleDetailBean data) {
                view.dismissLoadingDialog();
                view.onDetailResult(data);
            }

            @Override
            public void onDealError(int code, String msg) {
                // The base error handling runs first and then the dialog is closed; the view gets
                // no separate failure callback.
                super.onDealError(code, msg);
                view.dismissLoadingDialog();
            }
        });
    }

    public void postComment(int articleId, String comment) {
        // A comment that StringUtil.isFine rejects returns here, before the loading dialog is
        // shown, so nothing is sent and the view receives no callback.
        if(!StringUtil.isFine(comment)) return;
        view.showLoadingDialog();
        model.postComment(articleId, comment, new DataCallBackImpl<PostCommentBean>() {
            @Override
            public void onDealSuccess(PostCommentBean data) {
                view.dismissLoadingDialog();
                view.onCommentResult();
            }

            @Override
            public void onDealError(int code, String msg) {
                super.onDealError(code, msg);
                view.dismissLoadingDialog();
            }
        });
    }
}
