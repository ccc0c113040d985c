/*
 * Holds one book's data for home-page lists. Every scalar is a String, even values that look
 * numeric, so any arithmetic needs parsing by the caller. IndexBooksItemAdapter reads only title,
 * cover and category; the other fields pass through plain getters and setters.
 */
package com.calbeto.login.books.entity;

import com.calbeto.login.cartoons.entity.CartoonCategoryInfo;

import java.util.List;

public class BookInfo {
    /**
     * Both novel_id and id exist, and nothing here keeps them in step.
     */
    public String novel_id;
    public String id;
    /**
     * Stored as text; nothing here parses it or checks that it is a number.
     */
    public String free_num;
    /**
     * Displayed only when the novel cover config is present and its unify_image is not "1".
     */
    public String cover;
    /**
     * Set on the cell as given, without the formatText call used for chapter names.
     */
    public String title;
    public String author;
    public String anchor;
    public String intro;
    public String np;
    public String addtime;
    public String recommend;
    public String hot;
    public String hot_const;
    public String read;
    /**
     * A null or empty list leaves the tag line blank; each entry adds its title and a space.
     */
    public List<CartoonCategoryInfo> category;
    public String module;
    public String chapters;
    public String hh;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getHh() {
        return hh;
    }

    public void setHh(String hh) {
        this.hh = hh;
    }

    public String getChapters() {
        return chapters;
    }

    public void setChapters(String chapters) {
        this.chapters = chapters;
    }

    public String getNovel_id() {
        return novel_id;
    }

    public void setNovel_id(String novel_id) {
        this.novel_id = novel_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFree_num() {
        return free_num;
    }

    public void setFree_num(String free_num) {
        this.free_num = free_num;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAnchor() {
        return anchor;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getNp() {
        return np;
    }

    public void setNp(String np) {
        this.np = np;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getHot_const() {
        return hot_const;
    }

    public void setHot_const(String hot_const) {
        this.hot_const = hot_const;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<CartoonCategoryInfo> getCategory() {
        return category;
    }

    public void setCategory(List<CartoonCategoryInfo> category) {
        this.category = category;
    }
}
