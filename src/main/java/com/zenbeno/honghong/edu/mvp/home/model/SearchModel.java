/*
 * Runs a paged keyword search for the search activity and relays either the SearchBean or the
 * server's error code and message to the caller's DataCallBackImpl.
 */
package com.zenbeno.honghong.edu.mvp.home.model;

import com.zenbeno.honghong.edu.bean.home.SearchBean;
import com.zenbeno.honghong.edu.constant.API;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.listener.HttpCallBackListenerImpl;
import com.zenbeno.honghong.edu.mvp.home.contract.SearchContract;
import com.zenbeno.honghong.edu.mvp.home.view.SearchActivity;
import com.zenbeno.libs.base.mvp.BaseModel;

public class SearchModel extends BaseModel<SearchActivity> implements SearchContract.Model {

    public SearchModel(SearchActivity cxt) {
        super(cxt);
    }

    public void search(String keyword,int pageIndex,int pageSize,final DataCallBackImpl<SearchBean> dataCallBack){
        // API.search takes the page index and page size before the keyword, so the arguments are
        // reordered here. The keyword is sent unchanged, even if it is empty.
        API.search(this, pageIndex, pageSize,keyword, new HttpCallBackListenerImpl<SearchBean>() {
            @Override
            protected void onDealSuccess(SearchBean response) {
                dataCallBack.onDealSuccess(response);
            }

            @Override
            protected void onDealError(int code, String msg) {
                dataCallBack.onDealError(code,msg);
            }
        });
    }


}
