/*
 * Holds one configuration snapshot as public fields, grouping nested configuration objects such as
 * AppsConfig, ConfiBackgroundAd, CplAdConfig, DownloadConfig, MobSdk and lists of MainTab and
 * TabTarget, along with types from other packages. The class does no validation or parsing: every
 * getter returns the stored reference and every setter replaces it. Any field that is never
 * assigned stays null, except progress_finish. Because the fields are public, callers may skip the
 * accessors, and both routes read and write the same state.
 */
package com.calbeto.login.main.entity;

import com.calbeto.login.app.entity.SuperDeblocking;
import com.calbeto.login.books.entity.RecommendBook;
import com.calbeto.login.mode.data.AdvPostConfig;
import com.calbeto.login.mode.data.Tips;

import java.util.List;

public class AppConfig{

    public AdvPostConfig ad_code_config;
    public AppsConfig app_config;
    /**
     * Unlike main_content, these entries are MainTab objects, which carry an int index rather than
     * string-valued layout fields.
     */
    public List<MainTab> apps_tab;
    /**
     * The getter hands back this same list object, so adding to or removing from it in a caller
     * changes this configuration.
     */
    public List<String> black_package;
    public ConfiBackgroundAd change_app_ad_config;
    public CplAdConfig cpl_ad;
    public SuperDeblocking deblocking;
    /**
     * Kept as text; any caller needing a number or flag must parse it and handle null.
     */
    public String tab_position;
    public ConfigAdScene insert_ad_scene;
    public Tips video_ad_popup;
    public DownloadConfig down_info;
    /**
     * This is the only field here with a non-null default. The value "1.0" stays until
     * setProgress_finish or a direct write replaces it, and null is accepted.
     */
    public String progress_finish = "1.0";
    public RecommendBook window_open;
    public BookConfig novel_cover;
    /**
     * Each TabTarget may nest further TabTarget entries through son_page, so this list is the root
     * of a tree rather than a flat set.
     */
    public List<TabTarget> main_content;//底部tab主页配置
    public String game_url;

    public MobSdk mob_sdk;
    /**
     * Also kept as text with no default, so a reader must allow for null before parsing or
     * comparing it.
     */
    public String delayed_show_vip;

    /**
     * The accessors below return fields directly without null checks, so callers must handle null
     * for anything not set.
     */
    public AdvPostConfig getAd_code_config() {
        return ad_code_config;
    }

    public AppsConfig getApp_config() {
        return app_config;
    }

    public List<MainTab> getApps_tab() {
        return apps_tab;
    }

    public List<String> getBlack_package() {
        return black_package;
    }

    public ConfiBackgroundAd getChange_app_ad_config() {
        return change_app_ad_config;
    }

    public CplAdConfig getCpl_ad() {
        return cpl_ad;
    }

    public SuperDeblocking getDeblocking() {
        return deblocking;
    }

    public String getDelayed_show_vip() {
        return delayed_show_vip;
    }

    public DownloadConfig getDown_info() {
        return down_info;
    }

    public String getGame_url() {
        return game_url;
    }

    public ConfigAdScene getInsert_ad_scene() {
        return insert_ad_scene;
    }

    public List<TabTarget> getMain_content() {
        return main_content;
    }

    public MobSdk getMob_sdk() {
        return mob_sdk;
    }

    public BookConfig getNovel_cover() {
        return novel_cover;
    }

    public String getProgress_finish() {
        return progress_finish;
    }

    public String getTab_position() {
        return tab_position;
    }

    public Tips getVideo_ad_popup() {
        return video_ad_popup;
    }

    public RecommendBook getWindow_open() {
        return window_open;
    }

    /**
     * The setters assign without copying or validating; passing null clears the field, and passing
     * a list shares that list with the caller.
     */
    public void setAd_code_config(AdvPostConfig ad_code_config) {
        this.ad_code_config = ad_code_config;
    }

    public void setApp_config(AppsConfig app_config) {
        this.app_config = app_config;
    }

    public void setApps_tab(List<MainTab> apps_tab) {
        this.apps_tab = apps_tab;
    }

    public void setBlack_package(List<String> black_package) {
        this.black_package = black_package;
    }

    public void setChange_app_ad_config(ConfiBackgroundAd change_app_ad_config) {
        this.change_app_ad_config = change_app_ad_config;
    }

    public void setCpl_ad(CplAdConfig cpl_ad) {
        this.cpl_ad = cpl_ad;
    }

    public void setDeblocking(SuperDeblocking deblocking) {
        this.deblocking = deblocking;
    }

    public void setDelayed_show_vip(String delayed_show_vip) {
        this.delayed_show_vip = delayed_show_vip;
    }

    public void setDown_info(DownloadConfig down_info) {
        this.down_info = down_info;
    }

    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }

    public void setInsert_ad_scene(ConfigAdScene insert_ad_scene) {
        this.insert_ad_scene = insert_ad_scene;
    }

    public void setMain_content(List<TabTarget> main_content) {
        this.main_content = main_content;
    }

    public void setMob_sdk(MobSdk mob_sdk) {
        this.mob_sdk = mob_sdk;
    }

    public void setNovel_cover(BookConfig novel_cover) {
        this.novel_cover = novel_cover;
    }

    public void setProgress_finish(String progress_finish) {
        this.progress_finish = progress_finish;
    }

    public void setTab_position(String tab_position) {
        this.tab_position = tab_position;
    }

    public void setVideo_ad_popup(Tips video_ad_popup) {
        this.video_ad_popup = video_ad_popup;
    }

    public void setWindow_open(RecommendBook window_open) {
        this.window_open = window_open;
    }
}
