/*
 * Response model for a paged list of popular courses. Unlike most paged models here, it reports
 * totalPage instead of a first-page flag.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.util.List;

/**
 * 热门课程(分页): {code, msg, data:{list:[{id, title, cover, price, studentNum}], pageNumber, totalPage}}
 */
public class HotClassBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private int pageNumber;
        /**
         * Together with pageNumber, this tells whether more pages exist. For example, when
         * pageNumber is 3 and totalPage is 3, the last page has been loaded.
         */
        private int totalPage;

        public List<ListBean> getList() {
            return list;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class ListBean {
            private int id;
            private String title;
            private String cover;
            /**
             * The price is text and must be parsed before any arithmetic.
             */
            private String price;
            private int studentNum;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getPrice() {
                return price;
            }

            public int getStudentNum() {
                return studentNum;
            }
        }
    }
}
