/*
 * Response model for the unread-message check. data holds one int flag where, per the class
 * comment, 1 means nothing is unread.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

/**
 * 未读消息: {code, msg, data:{readed(1无未读)}}
 */
public class MessagePointBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int readed;

        public int getReaded() {
            return readed;
        }
    }
}
