/*
 * Holds one carousel slide: its id, link, image address, source code and the id of the item it
 * points to, all read through getters only.
 */
package com.rennefen.guanghetech.module.mall.home;

/**
 * HomeSlideBean：轮播图Bean
 */
public class HomeSlideBean {
    private String id;
    private String url;
    private String image;
    private int src;
    private String srcId;

    public HomeSlideBean(String url, String image) {
        this.url = url;
        this.image = image;
    }

    /**
     * The second argument is stored as image, not url, so getUrl stays null for slides built this
     * way.
     */
    public HomeSlideBean(String id, String url, int src, String srcId) {
        this.id = id;
        this.image = url;
        this.src = src;
        this.srcId = srcId;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public int getSrc() {
        return src;
    }

    public String getSrcId() {
        return srcId;
    }

}
