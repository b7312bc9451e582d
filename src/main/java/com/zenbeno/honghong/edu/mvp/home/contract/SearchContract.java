package com.zenbeno.honghong.edu.mvp.home.contract;

import com.zenbeno.honghong.edu.bean.home.SearchBean;

/**
 * Contract for search, covering the search history and the search results.
 */
public interface SearchContract {
    interface Model {
    }

    interface View {
        void onRestoreHistory();

        void onShowSearchResult(SearchBean searchBean);
    }

    interface Presenter {
        /**
         * The fresh_tag value tells the presenter how to run each search, alongside the query
         * string.
         */
        void search(String str, int fresh_tag);
    }
}
