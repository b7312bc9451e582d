/*
 * Fetches one article's detail and posts a comment on an article for the campus news screen. Each
 * request's success bean, or its server error code and message, is relayed unchanged to the
 * caller's DataCallBackImpl. The two methods share no state and can be called in any order. Each
 * request carries this model as its first argument, and the constructor hands the owning activity
 * to BaseModel.
 */
package com.zenbeno.honghong.edu.mvp.home.model;

import com.zenbeno.honghong.edu.bean.home.ArticleDetailBean;
import com.zenbeno.honghong.edu.bean.home.PostCommentBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.CampusNewsContract;
import com.zenbeno.honghong.edu.mvp.home.view.CampusNewsActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class CampusNewsModel extends BaseModel<CampusNewsActivity> implements CampusNewsContract.Model {

    public CampusNewsModel(CampusNewsActivity cxt) {
        super(cxt);
    }

    /**
     * Success and server errors both reach the callback.
     */
    public void doGetDetail(int articleId,final DataCallBackImpl<ArticleDetailBean> dataCallBack) {
        // The anonymous listener only adapts one callback type to the other, so the bean is passed
        // on without checks or changes.
        API.getHomeArticleDetail(this, articleId, new HttpCallBackListenerImpl<ArticleDetailBean>() {
            @Override
            protected void onDealSuccess(ArticleDetailBean response) {
                dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {
                dataCallBack.onDealError(code, msg);
            }
        });
    }

    /**
     * The comment text and article id are not checked here, so an empty content string goes to the
     * server as given.
     */
    public void postComment(int articleId,String content,final DataCallBackImpl<PostCommentBean> dataCallBack) {
        API.postArticleComment(this, articleId, content, new HttpCallBackListenerImpl<PostCommentBean>() {
            @Override
            protected void onDealSuccess(PostCommentBean response) {
                dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {
                dataCallBack.onDealError(code, msg);
            }
        });
    }


}
