/*
 * Pairs a video quality name with its stream url.
 */
package com.zenbeno.honghong.edu.bean.home;

/**
 * 清晰度: 名称和地址, 列表里显示名称
 */
public class SwitchVideoModel {
    private String name;
    private String url;

    public SwitchVideoModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /**
     * This returns only the name, so any view that displays the object through toString shows the
     * label, not the url.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
