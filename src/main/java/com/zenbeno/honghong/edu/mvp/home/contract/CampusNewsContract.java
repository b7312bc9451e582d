/*
 * Declares what a campus news view must handle: a loaded article detail and a comment result that
 * carries no data.
 */
package com.zenbeno.honghong.edu.mvp.home.contract;

import com.zenbeno.honghong.edu.bean.home.ArticleDetailBean;

public interface CampusNewsContract {
    interface Model {
    }

    interface View {
        void onDetailResult(ArticleDetailBean detail);

        void onCommentResult();
    }

    interface Presenter {
    }
}
