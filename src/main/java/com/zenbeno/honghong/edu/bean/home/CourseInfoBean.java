/*
 * Response model for one course's detail. DataBean holds the course fields and a ClassesBean list
 * with one entry per class offered under the course.
 */
package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程详情: {code, msg, data:{id, title, summary, cover, studentNum, classes:[{classId, title, cover, price}]}}
 */
public class CourseInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String summary;
        private String cover;
        private int studentNum;
        /**
         * This field has no initializer, so it is null unless the response fills it; check it
         * before iterating.
         */
        private List<ClassesBean> classes;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getCover() {
            return cover;
        }

        public int getStudentNum() {
            return studentNum;
        }

        public List<ClassesBean> getClasses() {
            return classes;
        }

        /**
         * Only ClassesBean is Serializable here. One class entry can be serialized on its own, but
         * DataBean and the outer bean cannot.
         */
        public static class ClassesBean implements Serializable {
            private int classId;
            private String title;
            private String cover;
            /**
             * The price stays a string, so it is shown as sent and must be parsed before any
             * arithmetic.
             */
            private String price;

            public int getClassId() {
                return classId;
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
        }
    }
}
