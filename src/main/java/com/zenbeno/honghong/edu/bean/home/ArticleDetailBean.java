/*
 * Response model for one news article. DataBean holds only the title, the HTML content and the
 * creation time as strings.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

/**
 * 资讯详情: {code, msg, data:{id, title, content(html), created_time}}
 */
public class ArticleDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * The HTML is kept as a raw string; any rendering happens wherever it is shown.
         */
        private String content;
        private String created_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_time() {
            return created_time;
        }
    }
}
