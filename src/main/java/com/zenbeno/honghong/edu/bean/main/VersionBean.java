/*
 * Holds the newest app version from the reply to API.appVersion; every field is read-only and
 * DataBean is Serializable.
 */
package com.zenbeno.honghong.edu.bean.main;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.io.Serializable;

/**
 * 最新版本: {code, msg, data:{versionCode, versionName, content, url}}
 */
public class VersionBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int, so it can be compared numerically with another version code, unlike the text
         * versionName.
         */
        private int versionCode;
        private String versionName;
        private String content;
        private String url;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
