/*
 * Carries one chapter's text together with the id and title of the current chapter and of the next
 * chapter, plus an ad config. It has no logic: the fields are public and the accessors read and
 * write them as they are.
 */
package com.calbeto.login.books.entity;

import com.calbeto.login.mode.data.PostConfig;

public class BookChapterData {

    /**
     * Ids are kept as strings, so callers compare them with equals rather than as numbers.
     */
    public String now_chapter_id;
    public String current_chapter_title;
    /**
     * Stored next to the current chapter's fields, but nothing here checks them against each
     * other.
     */
    public String next_chapter_id;
    public String next_chapter_title;
    /**
     * Body text as given; nothing here formats or trims it.
     */
    public String content;
    /**
     * Same PostConfig type from which IndexBooksAdapter reads ad type, source and code.
     */
    public PostConfig ad_item_config;
    public String getNow_chapter_id() {
        return now_chapter_id;
    }

    public void setNow_chapter_id(String now_chapter_id) {
        this.now_chapter_id = now_chapter_id;
    }

    public String getCurrent_chapter_title() {
        return current_chapter_title;
    }

    public void setCurrent_chapter_title(String current_chapter_title) {
        this.current_chapter_title = current_chapter_title;
    }

    public String getNext_chapter_id() {
        return next_chapter_id;
    }

    public void setNext_chapter_id(String next_chapter_id) {
        this.next_chapter_id = next_chapter_id;
    }

    public String getNext_chapter_title() {
        return next_chapter_title;
    }

    public void setNext_chapter_title(String next_chapter_title) {
        this.next_chapter_title = next_chapter_title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PostConfig getAd_item_config() {
        return ad_item_config;
    }

    public void setAd_item_config(PostConfig ad_item_config) {
        this.ad_item_config = ad_item_config;
    }
}
