/*
 * Response model for a flat list that mixes chapter rows and lesson rows. chapterType tells them
 * apart, with 0 marking a chapter, so any grouping has to be built by the consumer.
 */
package com.zenbeno.honghong.edu.bean.lesson;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.util.List;

/**
 * 章节与课时(平铺, chapterType 0 为章): {code, msg, data:[{id, chapterType, title, resourceId,
 * type(1,2文档 3视频 4练习), showAble(1未解锁), convertPath, path, difficulty, libType}]}
 */
public class ChapterLessonBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int chapterType;
        private String title;
        private int resourceId;
        /**
         * This chooses how a lesson opens: 1 or 2 opens a document, 3 a video, and 4 an exercise.
         */
        private int type;
        /**
         * Per the class comment, 1 means not yet unlocked. Test for that value rather than
         * treating the field as a true/false flag.
         */
        private int showAble;
        /**
         * For video lessons, this holds JSON in the VideoPathBean shape, which must be parsed to
         * reach the sd, hd and src addresses.
         */
        private String convertPath;
        private String path;
        private String difficulty;
        private int libType;

        public int getId() {
            return id;
        }

        public int getChapterType() {
            return chapterType;
        }

        public String getTitle() {
            return title;
        }

        public int getResourceId() {
            return resourceId;
        }

        public int getType() {
            return type;
        }

        public int getShowAble() {
            return showAble;
        }

        public String getConvertPath() {
            return convertPath;
        }

        public String getPath() {
            return path;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public int getLibType() {
            return libType;
        }
    }
}
