/*
 * Holds the JSON parsed from a video lesson's convertPath: a snapshot image and the sd, hd and src
 * video addresses. Each of these stays null if absent.
 */
package com.zenbeno.honghong.edu.bean.home;

/**
 * 视频课时 convertPath 里的 JSON: {snapshot, sd, hd, src}
 */
public class VideoPathBean {
    private String snapshot;
    private String sd;
    private String hd;
    private String src;

    public String getSnapshot() {
        return snapshot;
    }

    public String getSd() {
        return sd;
    }

    public String getHd() {
        return hd;
    }

    public String getSrc() {
        return src;
    }
}
