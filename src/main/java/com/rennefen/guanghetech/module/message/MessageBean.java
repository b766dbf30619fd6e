/*
 * Holder for one notice as delivered inside MessageListResponse: id, title, text, thumbnail
 * picture URL and update time. It has getters only, with no setters or constructor arguments.
 */
package com.rennefen.guanghetech.module.message;

/**
 * One notice; updateTime is in milliseconds.
 */
public class MessageBean {
    private String Id;
    private String title;
    private String content;
    private String thumbnail;
    private long updateTime;

    public String getId() {
        return Id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
