/*
 * Serves the home fragment with three requests: the article list, the banner list and one page of
 * hot classes. Every success bean is passed on to the caller's DataCallBackImpl, but error
 * handling differs. Server errors for hot classes and banners are forwarded, while those for the
 * article list are not. The banner listener also overrides onError with an empty body, and the
 * Response import is used only for that override's signature.
 */
package com.zenbeno.honghong.edu.mvp.home.model;

import com.zenbeno.honghong.edu.bean.home.ArticleBean;
import com.zenbeno.honghong.edu.bean.home.BannerBean;
import com.zenbeno.honghong.edu.bean.home.HotClassBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.HomeContract;
import com.zenbeno.honghong.edu.mvp.home.view.HomeFragment;
import com.zenbeno.libs.base.mvp.BaseModel;
import com.lzy.okgo.model.Response;

public class HomeModel extends BaseModel<HomeFragment> implements HomeContract.Model {

    public HomeModel(HomeFragment cxt) {
        super(cxt);
    }

    public void doGetArticleList(final DataCallBackImpl<ArticleBean> dataCallBack) {
        API.getHomeArticleList(this, new HttpCallBackListenerImpl<ArticleBean>() {
            @Override
            protected void onDealSuccess(ArticleBean response) {
                dataCallBack.onDealSuccess(response);
            }

            // Because this body is empty, the caller gets no callback when the server reports an
            // error for the article list.
            @Override
            protected void onDealError(int code, String msg) {

            }
        });
    }

    public void getBannerList(final DataCallBackImpl<BannerBean> dataCallBack) {
        API.getBannerList(this, new HttpCallBackListenerImpl<BannerBean>() {
            @Override
            protected void onDealSuccess(BannerBean response) {
                dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {
                dataCallBack.onDealError(code,msg);
            }

            // Network failures are ignored for the banner
            @Override
            public void onError(Response<String> response, int id) {
            }
        });
    }

    public void getHotClassList(int pageIndex,final DataCallBackImpl<HotClassBean> dataCallBack) {
        // The caller chooses which page to load, and nothing here counts or remembers pages.
        API.hotClass(this, pageIndex, new HttpCallBackListenerImpl<HotClassBean>() {
            @Override
            protected void onDealSuccess(HotClassBean response) {
                dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {
                dataCallBack.onDealError(code, msg);
            }
        });
    }


}
