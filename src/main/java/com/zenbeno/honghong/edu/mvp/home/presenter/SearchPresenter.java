/*
 * Runs a keyword search and keeps a search history of up to ten distinct keywords in shared
 * preferences, newest first. The keyword is recorded right after the request is issued, without
 * depending on its result, so even a failed search is kept in history.
 */
package com.zenbeno.honghong.edu.mvp.home.presenter;

import com.zenbeno.honghong.edu.bean.home.SearchBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.SearchContract;
import com.zenbeno.honghong.edu.mvp.home.model.SearchModel;
import com.zenbeno.honghong.edu.mvp.home.view.SearchActivity;
import com.zenbeno.honghong.edu.constant.SharePreferenceConst;
import com.zenbeno.libs.base.mvp.BasePresenter;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchActivity, SearchModel> implements SearchContract.Presenter {

    private static final int MAX_HISTORY = 10;

    public SearchPresenter(SearchActivity view, SearchModel model) {
        super(view, model);
    }

    @Override
    public void search(String keyword, int pageNumber) {
        // The page size is fixed at 20 results per request.
        model.search(keyword, pageNumber, 20, new DataCallBackImpl<SearchBean>() {
            @Override
            public void onDealSuccess(SearchBean data) {
                view.onShowSearchResult(data);
            }

            @Override
            public void onDealError(int code, String msg) {
                super.onDealError(code, msg);
            }
        });

        addToHistory(keyword);
    }

    public void addToHistory(String key) {
        List<String> keys = (List<String>) SharePrefUtil.readObject(SharePreferenceConst.HISTORY_KEYS);
        if (keys == null) keys = new ArrayList<>();

        // A keyword already in the history is removed so that re-adding it moves it to the front
        // instead of duplicating it; for example, [b, a, c] with a becomes [a, b, c].
        for(int i = 0;i<keys.size();i++){
            if(key.equals(keys.get(i))) {
                keys.remove(i);
                break;
            }
        }
        keys.add(0, key);
        // Each call adds at most one entry, so dropping index 10 trims an 11-item list back to the
        // limit.
        if (keys.size() > MAX_HISTORY) keys.remove(MAX_HISTORY);
        SharePrefUtil.saveObject(SharePreferenceConst.HISTORY_KEYS, keys);
        view.onRestoreHistory();
    }
}
