/*
 * Pairs two ConfigTaskType entries, book and video, and returns them by reference, so changes made
 * through a getter affect this object.
 */
package com.calbeto.login.main.entity;

public class ConfigTask {
    public ConfigTaskType book;
    public ConfigTaskType video;

    public ConfigTaskType getBook() {
        return book;
    }

    public ConfigTaskType getVideo() {
        return video;
    }

    public void setBook(ConfigTaskType book) {
        this.book = book;
    }

    public void setVideo(ConfigTaskType video) {
        this.video = video;
    }
}
