/*
 * Describes one tab and, through son_page, any child tabs of the same type, so a list of TabTarget
 * forms a tree of any depth. Every other field is text: sizes, index, colors, gradient angle,
 * icons and type all stay unparsed strings with no defaults and no checks. Every consumer must
 * convert values and cope with null.
 */
package com.calbeto.login.main.entity;

import java.util.List;

public class TabTarget{
      public String height;
      public String icon;
      public String icon_check;
      public String img_url;//底部tab配置背景图
      /**
       * show_index is a string, unlike MainTab.index, which is an int, so comparing or sorting by
       * it needs parsing first.
       */
      public String show_index;
      /**
       * This list may be null for a leaf, so code walking the tree must check for null before
       * iterating. A TabTarget placed in its own son_page would make a recursive walk never end.
       */
      public List<TabTarget> son_page;
      /**
       * The gradient is spread over two colors and an angle in three independent fields, so
       * setting one leaves the others unchanged or null.
       */
      public String tab_bg_angle;
      public String tab_bg_end_color;
      public String tab_bg_start_color;
      /**
       * Colors are plain strings with no format check; whoever turns them into display colors must
       * handle null and malformed text.
       */
      public String tab_indicator_color;
      public String tab_text_color;
      public String tab_text_selected_color;
      public String target_id;
      public String text;
      public String type;
      public String width;

    public String getHeight() {
        return height;
    }

    public String getIcon() {
        return icon;
    }

    public String getIcon_check() {
        return icon_check;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getShow_index() {
        return show_index;
    }

    /**
     * Returns the live list, not a copy, so adding children through it changes this node.
     */
    public List<TabTarget> getSon_page() {
        return son_page;
    }

    public String getTab_bg_angle() {
        return tab_bg_angle;
    }

    public String getTab_bg_end_color() {
        return tab_bg_end_color;
    }

    public String getTab_bg_start_color() {
        return tab_bg_start_color;
    }

    public String getTab_indicator_color() {
        return tab_indicator_color;
    }

    public String getTab_text_color() {
        return tab_text_color;
    }

    public String getTab_text_selected_color() {
        return tab_text_selected_color;
    }

    public String getTarget_id() {
        return target_id;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getWidth() {
        return width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIcon_check(String icon_check) {
        this.icon_check = icon_check;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setShow_index(String show_index) {
        this.show_index = show_index;
    }

    public void setSon_page(List<TabTarget> son_page) {
        this.son_page = son_page;
    }

    public void setTab_bg_angle(String tab_bg_angle) {
        this.tab_bg_angle = tab_bg_angle;
    }

    public void setTab_bg_end_color(String tab_bg_end_color) {
        this.tab_bg_end_color = tab_bg_end_color;
    }

    public void setTab_bg_start_color(String tab_bg_start_color) {
        this.tab_bg_start_color = tab_bg_start_color;
    }

    public void setTab_indicator_color(String tab_indicator_color) {
        this.tab_indicator_color = tab_indicator_color;
    }

    public void setTab_text_color(String tab_text_color) {
        this.tab_text_color = tab_text_color;
    }

    public void setTab_text_selected_color(String tab_text_selected_color) {
        this.tab_text_selected_color = tab_text_selected_color;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
