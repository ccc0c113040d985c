/*
 * Holds four download-related strings: apk_name, apk_path, package_name and h5_url, each with a
 * plain getter and setter. Nothing is validated, so an empty or null path or package name reaches
 * callers unchanged.
 */
package com.calbeto.login.main.entity;

public class DownloadConfig{

    public String apk_name;
    public String apk_path;
    public String h5_url;
    public String package_name;

    public String getApk_name() {
        return apk_name;
    }

    public String getApk_path() {
        return apk_path;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setApk_name(String apk_name) {
        this.apk_name = apk_name;
    }

    public void setApk_path(String apk_path) {
        this.apk_path = apk_path;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }
}
