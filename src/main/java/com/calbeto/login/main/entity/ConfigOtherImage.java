/*
 * Holds three image links (tag, video and vip) as plain public strings with getters and setters.
 * No defaults are set, so unset fields read as null.
 */
package com.calbeto.login.main.entity;

public class ConfigOtherImage {
    public String tag_img;
    public String video_img;
    public String vip_img;

    public String getTag_img() {
        return tag_img;
    }

    public String getVideo_img() {
        return video_img;
    }

    public String getVip_img() {
        return vip_img;
    }

    public void setTag_img(String tag_img) {
        this.tag_img = tag_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public void setVip_img(String vip_img) {
        this.vip_img = vip_img;
    }
}
