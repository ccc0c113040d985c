/*
 * Home-page book payload: one banner book, the list of sections, and an ad config, with plain
 * accessors.
 */
package com.calbeto.login.books.entity;

import com.calbeto.login.mode.data.PostConfig;

import java.util.List;

public class BookData {
    public BookInfo bannner;
    /**
     * Each entry's item_category decides which row layout IndexBooksAdapter uses for it.
     */
    public List<BookCategory> list;
    public PostConfig ad_item_config;

    public BookInfo getBannner() {
        return bannner;
    }

    public void setBannner(BookInfo bannner) {
        this.bannner = bannner;
    }

    public List<BookCategory> getList() {
        return list;
    }

    public void setList(List<BookCategory> list) {
        this.list = list;
    }

    public PostConfig getAd_item_config() {
        return ad_item_config;
    }

    public void setAd_item_config(PostConfig ad_item_config) {
        this.ad_item_config = ad_item_config;
    }
}
