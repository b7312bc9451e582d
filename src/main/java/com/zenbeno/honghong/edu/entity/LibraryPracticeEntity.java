/*
 * Holds one entry of the question-bank practice list: an id, an int image value and a title, with
 * the id set but never read back here.
 */
package com.zenbeno.honghong.edu.entity;

/**
 * 题库练习入口
 */
public class LibraryPracticeEntity {
    private int id;
    private int imgSrc;
    private String title;

    public void setId(int id) {
        this.id = id;
    }

    public int getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(int imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
