/*
 * Holds three string values, look_num, coin and progress, with plain accessors; nothing here
 * parses or checks them.
 */
package com.calbeto.login.books.entity;

public class DeblockingProgress {
    public String look_num;
    public String coin;
    /**
     * Kept as text; this class fixes no format or range for it.
     */
    public String progress;

    public String getLook_num() {
        return look_num;
    }

    public void setLook_num(String look_num) {
        this.look_num = look_num;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
