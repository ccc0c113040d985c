/*
 * Holds reward tip texts for several content kinds (book, chapter, normal, novel, office, video),
 * plus an offon switch and a show_second value, all as strings. Only offon has a default.
 * Accessors neither check nor convert values.
 */
package com.calbeto.login.main.entity;

public class ConfigRewardTips {
    public String book_txt;
    public String chapter_txt;
    public String normal_txt;
    public String novel_chapter_txt;
    public String novel_text;
    public String office_txt;
    /**
     * Only the initial value is "0". A call like setOffon(null) is stored as given and returned
     * unchanged by getOffon, unlike the repairing getters in ConfigActivity.
     */
    public String offon = "0";
    /**
     * Stored as text; any numeric use requires the caller to parse it and handle null or
     * non-numeric input.
     */
    public String show_second;
    public String video_txt;

    public String getBook_txt() {
        return book_txt;
    }

    public String getChapter_txt() {
        return chapter_txt;
    }

    public String getNormal_txt() {
        return normal_txt;
    }

    public String getNovel_chapter_txt() {
        return novel_chapter_txt;
    }

    public String getNovel_text() {
        return novel_text;
    }

    public String getOffice_txt() {
        return office_txt;
    }

    public String getOffon() {
        return offon;
    }

    public String getShow_second() {
        return show_second;
    }

    public String getVideo_txt() {
        return video_txt;
    }

    public void setBook_txt(String book_txt) {
        this.book_txt = book_txt;
    }

    public void setChapter_txt(String chapter_txt) {
        this.chapter_txt = chapter_txt;
    }

    public void setNormal_txt(String normal_txt) {
        this.normal_txt = normal_txt;
    }

    public void setNovel_chapter_txt(String novel_chapter_txt) {
        this.novel_chapter_txt = novel_chapter_txt;
    }

    public void setNovel_text(String novel_text) {
        this.novel_text = novel_text;
    }

    public void setOffice_txt(String office_txt) {
        this.office_txt = office_txt;
    }

    public void setOffon(String offon) {
        this.offon = offon;
    }

    public void setShow_second(String show_second) {
        this.show_second = show_second;
    }

    public void setVideo_txt(String video_txt) {
        this.video_txt = video_txt;
    }
}
