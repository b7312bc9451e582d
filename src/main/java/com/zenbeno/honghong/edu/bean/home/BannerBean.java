/*
 * Response model for the home carousel. data is a list whose items each hold just one image uri
 * string.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.util.List;

/**
 * 首页轮播: {code, msg, data:[{uri}]}
 */
public class BannerBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uri;

        public String getUri() {
            return uri;
        }
    }
}
