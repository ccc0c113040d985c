/*
 * Holds one recommended book's display and link strings: category, cover, description, hot value,
 * two URLs, a tips format and a title. There is no logic, and the public fields can be written
 * directly, bypassing the setters.
 */
package com.calbeto.login.books.entity;

public class RecommendBook {
    public String cate;
    public String cover;
    public String desc;
    public String hot;
    /**
     * jump_url and url are both stored, and nothing here chooses between them.
     */
    public String jump_url;
    /**
     * Stored as given; this class applies no formatting with it.
     */
    public String tips_format;
    public String title;
    public String url;

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getTips_format() {
        return tips_format;
    }

    public void setTips_format(String tips_format) {
        this.tips_format = tips_format;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
