/*
 * Holds one row under a chapter, a document, video or practice lesson, with its lock state and
 * what is needed to open it. Unlike HotClassEntity it is not Serializable, so it cannot go into a
 * Bundle as it is.
 */
package com.zenbeno.honghong.edu.entity;

import com.zenbeno.honghong.edu.bean.home.VideoPathBean;

/**
 * 课时: id 为资源 id, chapterId 为课时行 id
 * fileType: 1,2 文档 3 视频 4 练习; showAble 1 未解锁
 */
public class LessonPartChildEntity {
    private int id;
    private String title;
    private int fileType;
    /**
     * An int flag, not a boolean; the class comment names only the value 1.
     */
    private int showAble;
    private int chapterId;
    private String url;
    private VideoPathBean videoPathBean;
    /**
     * difficulty and libType have the types of API.getKuCourseDetail's difficulty and libType
     * arguments.
     */
    private String difficulty;
    private int libType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getShowAble() {
        return showAble;
    }

    public void setShowAble(int showAble) {
        this.showAble = showAble;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public VideoPathBean getVideoPathBean() {
        return videoPathBean;
    }

    public void setVideoPathBean(VideoPathBean videoPathBean) {
        this.videoPathBean = videoPathBean;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public int getLibType() {
        return libType;
    }

    public void setLibType(int libType) {
        this.libType = libType;
    }
}
