/*
 * Data holder for one chapter as returned by the chapters endpoint; every field, the flags
 * included, is a string, so callers compare is_read and free as text and not as booleans.
 */
package com.calbeto.login.cartoons.entity;

/**
 * One chapter; is_read and free are "1" for a read and a free chapter.
 */
public class CartoonChapterInfo {
    public String id;
    public String is_read;
    public String free;
    public String chapter_name;
    public String chaptercover;
    public String addtime;

    public String getId() {
        return id;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getFree() {
        return free;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getChaptercover() {
        return chaptercover;
    }

    public String getAddtime() {
        return addtime;
    }
}
