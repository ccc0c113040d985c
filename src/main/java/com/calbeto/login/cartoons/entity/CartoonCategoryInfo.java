/*
 * Data holder with one title, listed in CartoonInfo.category.
 */
package com.calbeto.login.cartoons.entity;

/**
 * One category tag of a cartoon or book.
 */
public class CartoonCategoryInfo {
    public String title;

    public String getTitle() {
        return title;
    }
}
