/*
 * Data holder for one cartoon from the cartoons endpoint; category holds its tags and is null when
 * the response leaves it out.
 */
package com.calbeto.login.cartoons.entity;

import java.util.List;

/**
 * One cartoon of a list.
 */
public class CartoonInfo {
    public String id;
    public String cover;
    public String title;
    public List<CartoonCategoryInfo> category;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public List<CartoonCategoryInfo> getCategory() {
        return category;
    }
}
