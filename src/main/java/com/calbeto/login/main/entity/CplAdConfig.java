/*
 * Holds four text values for one item: a cover link, an h5 value, an is_forbid flag and a jump
 * link. Nothing has a default, so is_forbid reads as null until set, and callers comparing it must
 * allow for that.
 */
package com.calbeto.login.main.entity;

public class CplAdConfig{

    public String cover;
    public String h5;
    public String is_forbid;
    public String jump_url;

    public String getCover() {
        return cover;
    }

    public String getH5() {
        return h5;
    }

    public String getIs_forbid() {
        return is_forbid;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public void setIs_forbid(String is_forbid) {
        this.is_forbid = is_forbid;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
