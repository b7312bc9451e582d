/*
 * Declares three view callbacks, one each for hot class, article and banner data, each delivered
 * as its own bean; Model and Presenter have no members.
 */
package com.zenbeno.honghong.edu.mvp.home.contract;

import com.zenbeno.honghong.edu.bean.home.ArticleBean;
import com.zenbeno.honghong.edu.bean.home.BannerBean;
import com.zenbeno.honghong.edu.bean.home.HotClassBean;

public interface HomeContract {
    interface Model {
    }

    interface View {
        void onHotClassResult(HotClassBean hotClass);

        void onArticleResult(ArticleBean article);

        void onBannerResult(BannerBean banner);
    }

    interface Presenter {
    }
}
