/*
 * Holds one home-page book section: its title, type, a more flag, its books and an optional feed
 * ad object. It derives its list row type from the item_category string, which is the value
 * IndexBooksAdapter uses to choose a layout.
 */
package com.calbeto.login.books.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kwad.sdk.api.KsFeedAd;

import java.util.List;

public class BookCategory implements MultiItemEntity {
    /**
     * Returned only when item_category is non-empty and is neither "3" nor "4".
     */
    public int itemType = 0;
    public static final int DATA_ITEM_DEFAULT = 0;
    public static final int DATA_ITEM_AD = 3;
    public static final int DATA_ITEM_NATIVE = 4;
    public String data_title;
    public String data_type;
    public String item_category;
    public String is_more;
    public KsFeedAd ksFeedAd;

    public List<BookInfo> novels;

    public String getData_title() {
        return data_title;
    }

    public void setData_title(String data_title) {
        this.data_title = data_title;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getIs_more() {
        return is_more;
    }

    public void setIs_more(String is_more) {
        this.is_more = is_more;
    }

    @Override
    public int getItemType() {
        // Mapping: null or "" gives 0, "3" gives 3, "4" gives 4, and any other string, such as
        // "7", gives the stored itemType, which defaults to 0.
        if(TextUtils.isEmpty(item_category)){
            return DATA_ITEM_DEFAULT;
        }
        if("3".equals(item_category)){
            return DATA_ITEM_AD;
        }
        if("4".equals(item_category)){
            return DATA_ITEM_NATIVE;
        }
        return itemType;
    }

    /**
     * Has an effect only when item_category is non-empty and is neither "3" nor "4"; in every
     * other case it is overridden.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<BookInfo> getNovels() {
        return novels;
    }
    public void setNovels(List<BookInfo> novels) {
        this.novels = novels;
    }

    public String getItem_category() {
        return item_category;
    }

    public void setItem_category(String item_category) {
        this.item_category = item_category;
    }

    public KsFeedAd getKsFeedAd() {
        return ksFeedAd;
    }

    public void setKsFeedAd(KsFeedAd ksFeedAd) {
        this.ksFeedAd = ksFeedAd;
    }
}
