/*
 * Response model for paged system messages. Each ListBean holds the message content, a type, name
 * and role pairs, and a creation time.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.util.List;

/**
 * 系统消息(分页): {code, msg, data:{list:[{type(1通知), content, fName, fRole, tName, tRole, createdTime}], pageNumber, firstPage}}
 */
public class SystemMessBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private int pageNumber;
        private boolean firstPage;

        public List<ListBean> getList() {
            return list;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public static class ListBean {
            /**
             * Per the class comment, 1 marks a notice; an absent value reads as 0.
             */
            private int type;
            private String content;
            private String fName;
            /**
             * Roles are plain ints whose meanings come from the server.
             */
            private int fRole;
            private String tName;
            private int tRole;
            /**
             * The time is kept as text, exactly as sent, not as a parsed date.
             */
            private String createdTime;

            public int getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getFName() {
                return fName;
            }

            public int getFRole() {
                return fRole;
            }

            public String getTName() {
                return tName;
            }

            public int getTRole() {
                return tRole;
            }

            public String getCreatedTime() {
                return createdTime;
            }
        }
    }
}
