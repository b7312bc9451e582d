/*
 * Response model for a paged list of course questions. data holds one page of ListBean questions
 * plus the page number and a first-page flag. Each question carries its own nested list of
 * ReplyBean replies. Both levels carry fName/fRole and tName/tRole pairs as sent by the server.
 * Questions are read-only through getters, while replies can also be written through setters.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.util.List;

/**
 * 课程问答(分页): {code, msg, data:{list:[{id, fName, fRole, title, tId, tName, tRole, content, createdTime,
 * reply:[{fId, fName, fRole, tId, tName, tRole, content, createdTime}]}], pageNumber, firstPage}}
 */
public class CouresAskListBean extends BaseBean {
    /**
     * This is null until the response fills it, so guard getData() before reading the page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * This is the page index exactly as the server reports it; nothing here counts pages.
         */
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

        /**
         * One question. The title, the content and createdTime are plain strings, so the time is
         * text rather than a parsed date.
         */
        public static class ListBean {
            private int id;
            private String fName;
            /**
             * Roles are plain ints whose numeric meanings come from the server; an absent role
             * reads as 0.
             */
            private int fRole;
            private String title;
            /**
             * tId is a String here, while fId in ReplyBean is an int. Ids from these two places
             * must be converted before they can be compared.
             */
            private String tId;
            private String tName;
            private int tRole;
            private String content;
            private String createdTime;
            /**
             * This field has no initializer, so it is null unless filled; check it before
             * iterating over replies.
             */
            private List<ReplyBean> reply;

            public int getId() {
                return id;
            }

            public String getFName() {
                return fName;
            }

            public int getFRole() {
                return fRole;
            }

            public String getTitle() {
                return title;
            }

            public String getTId() {
                return tId;
            }

            public String getTName() {
                return tName;
            }

            public int getTRole() {
                return tRole;
            }

            public String getContent() {
                return content;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public List<ReplyBean> getReply() {
                return reply;
            }

            /**
             * Every field of ReplyBean has a setter, so a reply can be built or changed in the
             * app, for example before adding it to a question's reply list.
             */
            public static class ReplyBean {
                /**
                 * fId is an int, so an absent value reads as 0.
                 */
                private int fId;
                private String fName;
                private int fRole;
                private String tId;
                private String tName;
                private int tRole;
                private String content;
                private String createdTime;

                public int getFId() {
                    return fId;
                }

                public void setFId(int fId) {
                    this.fId = fId;
                }

                public String getFName() {
                    return fName;
                }

                public void setFName(String fName) {
                    this.fName = fName;
                }

                public int getFRole() {
                    return fRole;
                }

                public void setFRole(int fRole) {
                    this.fRole = fRole;
                }

                public String getTId() {
                    return tId;
                }

                public void setTId(String tId) {
                    this.tId = tId;
                }

                public String getTName() {
                    return tName;
                }

                public void setTName(String tName) {
                    this.tName = tName;
                }

                public int getTRole() {
                    return tRole;
                }

                public void setTRole(int tRole) {
                    this.tRole = tRole;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCreatedTime(String createdTime) {
                    this.createdTime = createdTime;
                }
            }
        }
    }
}
