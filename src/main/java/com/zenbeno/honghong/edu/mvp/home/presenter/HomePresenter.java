/*
 * Loads three home feeds, articles, banners and a page of hot classes, as independent requests
 * whose results go to separate view callbacks. No call depends on another, so they can be issued
 * in any order.
 */
package com.zenbeno.honghong.edu.mvp.home.presenter;

import com.zenbeno.honghong.edu.bean.home.ArticleBean;
import com.zenbeno.honghong.edu.bean.home.BannerBean;
import com.zenbeno.honghong.edu.bean.home.HotClassBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.HomeContract;
import com.zenbeno.honghong.edu.mvp.home.model.HomeModel;
import com.zenbeno.honghong.edu.mvp.home.view.HomeFragment;
import com.zenbeno.libs.base.mvp.BasePresenter;

public class HomePresenter extends BasePresenter<HomeFragment, HomeModel> implements HomeContract.Presenter {

    public HomePresenter(HomeFragment view, HomeModel model) {
        super(view, model);
    }

    public void getArticleList() {
        model.doGetArticleList(new DataCallBackImpl<ArticleBean>() {
            @Override
            public void onDealSuccess(ArticleBean data) {
                view.onArticleResult(data);
            }
        });
    }

    public void getBanner() {
        model.getBannerList(new DataCallBackImpl<BannerBean>() {
            @Override
            public void onDealSuccess(BannerBean data) {
                view.onBannerResult(data);
            }

            // The empty override replaces the default error handling, so a failed banner load
            // causes neither error handling nor any view call.
            @Override
            public void onDealError(int code, String msg) {
            }
        });
    }

    public void getHotClass(int pageNumber) {
        model.getHotClassList(pageNumber, new DataCallBackImpl<HotClassBean>() {
            @Override
            public void onDealSuccess(HotClassBean data) {
                view.onHotClassResult(data);
            }

            // Failures are dropped silently here too; pageNumber is forwarded unchanged to the
            // model.
            @Override
            public void onDealError(int code, String msg) {
            }
        });
    }
}
