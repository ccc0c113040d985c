/*
 * Row entity for a multi-type list: getItemType returns itemType so a MultiItemEntity adapter can
 * pick the layout. Image rows read width, height and img_path, and ad rows read ad_config.
 */
package com.calbeto.login.cartoons.entity;

import com.calbeto.login.mode.data.PostConfig;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One reader row: type 1 is a chapter image with its size as text, type 2 an ad slot.
 */
public class CartoonChapterImage implements MultiItemEntity {
    public int itemType;
    /**
     * Width and height are kept as text, so any size arithmetic has to parse them first.
     */
    public String width;
    public String height;
    public String img_path;
    public PostConfig ad_config;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getImg_path() {
        return img_path;
    }

    public PostConfig getAd_config() {
        return ad_config;
    }
}
