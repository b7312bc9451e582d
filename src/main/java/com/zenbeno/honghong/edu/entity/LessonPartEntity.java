/*
 * Holds one chapter's title and id for a list; id can be set, but this class offers no getter for
 * it.
 */
package com.zenbeno.honghong.edu.entity;

/**
 * 章
 */
public class LessonPartEntity {
    private String title;
    private int id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }
}
