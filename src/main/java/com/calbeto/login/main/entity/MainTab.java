/*
 * Holds one tab entry: label text, a target id, normal and selected icon links, and an int
 * position. Three constructors cover differing amounts of data.
 */
package com.calbeto.login.main.entity;

public class MainTab {
    /**
     * Because this is an int, it defaults to 0 when not given, which cannot be told apart from an
     * explicit 0.
     */
    public int index;
    public String  normal_icon;
    public String select_icon;
    public String target_id;
    public String text;

    public int getIndex() {
        return index;
    }

    public String getNormal_icon() {
        return normal_icon;
    }

    public String getSelect_icon() {
        return select_icon;
    }

    public String getTarget_id() {
        return target_id;
    }

    public String getText() {
        return text;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNormal_icon(String normal_icon) {
        this.normal_icon = normal_icon;
    }

    public void setSelect_icon(String select_icon) {
        this.select_icon = select_icon;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public void setText(String text) {
        this.text = text;
    }


    public MainTab(String text, String target_id, String normal_icon, String select_icon, int index) {
        this.text = text;
        this.target_id = target_id;
        this.normal_icon = normal_icon;
        this.select_icon = select_icon;
        this.index = index;
    }
    /**
     * This constructor leaves both icon fields null and index at 0.
     */
    public MainTab(String text, String target_id) {
        this.text = text;
        this.target_id = target_id;
    }

    /**
     * Declaring the other constructors removes Java's implicit no-argument constructor, so this
     * explicit one keeps creating an empty instance possible.
     */
    public MainTab() {

    }
}
