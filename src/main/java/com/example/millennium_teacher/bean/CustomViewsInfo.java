package com.example.millennium_teacher.bean;

/**
 * One banner page: the address of its image.
 */
public class CustomViewsInfo {
    private String url;

    public CustomViewsInfo(String url) {
        this.url = url;
    }

    public String getXBannerUrl() {
        return url;
    }
}
