/*
 * Bare data holder for one recommend entry, handed to showRecommends.
 */
package com.calbeto.login.app.entity;

/**
 * One item of the recommend list.
 */
public class AppRecommend {
    public String id;
    public String title;
    public String icon;
}
