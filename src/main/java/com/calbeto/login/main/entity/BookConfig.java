/*
 * Data holder for novel cover settings; all values are strings, so unify_image is compared as
 * text, and image gives the shared cover.
 */
package com.calbeto.login.main.entity;

/**
 * Novel cover settings: a description, and unify_image "1" to show the shared image on every cover.
 */
public class BookConfig {
    public String desc;
    public String unify_image;
    public String image;

    public String getDesc() {
        return desc;
    }

    public String getUnify_image() {
        return unify_image;
    }

    public String getImage() {
        return image;
    }
}
