/*
 * Holds a title, a tag image link and a jump link for one tag as public strings with plain
 * accessors. Unset fields stay null.
 */
package com.calbeto.login.main.entity;

public class ConfigTabTag {
    public String jump_url;
    public String tag_img;
    public String title;
    public String getJump_url() {
        return jump_url;
    }

    public String getTag_img() {
        return tag_img;
    }

    public String getTitle() {
        return title;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setTag_img(String tag_img) {
        this.tag_img = tag_img;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
