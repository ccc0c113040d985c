/*
 * Holds three screen-ad values as text, each starting at "0", so a fresh instance reads "0" rather
 * than null.
 */
package com.calbeto.login.main.entity;

public class ConfiBackgroundAd{
    /**
     * These defaults are only initial values. The setters store null or "" as given and do not
     * restore "0".
     */
    public String full_screen_ad = "0";
    public String table_screen_ad = "0";
    public String start_screen_ad = "0";


    public String getFull_screen_ad() {
        return full_screen_ad;
    }

    public String getStart_screen_ad() {
        return start_screen_ad;
    }

    public String getTable_screen_ad() {
        return table_screen_ad;
    }

    public void setFull_screen_ad(String full_screen_ad) {
        this.full_screen_ad = full_screen_ad;
    }

    public void setStart_screen_ad(String start_screen_ad) {
        this.start_screen_ad = start_screen_ad;
    }

    public void setTable_screen_ad(String table_screen_ad) {
        this.table_screen_ad = table_screen_ad;
    }
}
