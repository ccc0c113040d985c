/*
 * Home row entity: itemType, returned through MultiItemEntity, lets a multi-type adapter choose
 * between the group layouts, while title and cartoons feed IndexCartoonView.bindData.
 */
package com.calbeto.login.cartoons.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One home row: types 1 and 2 are a titled group of cartoons, in a grid or in one row.
 */
public class IndexDatatItem implements MultiItemEntity {
    public int itemType;
    public String title;
    public List<CartoonInfo> cartoons;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public List<CartoonInfo> getCartoons() {
        return cartoons;
    }
}
