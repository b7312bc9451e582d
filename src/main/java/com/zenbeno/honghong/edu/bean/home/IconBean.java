/*
 * Response model for an image upload, whose data is just the returned image address string.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

/**
 * 上传图片: {code, msg, data:"图片地址"}
 */
public class IconBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
