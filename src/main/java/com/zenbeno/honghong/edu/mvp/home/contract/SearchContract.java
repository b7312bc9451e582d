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
         * The page number tells the presenter which page of results to fetch for the query
         * string.
         */
        void search(String keyword, int pageNumber);
    }
}
