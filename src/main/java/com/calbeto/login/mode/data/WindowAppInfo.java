/*
 * Holder with setters but no getters, so readers use the public fields directly.
 */
package com.calbeto.login.mode.data;

/**
 * Icon and name of the app last shown.
 */
public class WindowAppInfo {
    public String icon;
    public String name;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
