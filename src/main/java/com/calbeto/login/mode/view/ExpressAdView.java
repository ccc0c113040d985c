/*
 * Frame that hosts one ad view from AdNetwork. The setters only store values, and nothing is
 * requested until loadAd passes all four to AdNetwork.load.
 */
package com.calbeto.login.mode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import stub.ads.AdNetwork;

/**
 * Holder of one feed ad: set width, type, source and code, then loadAd.
 */
public class ExpressAdView extends FrameLayout {
    public float adWidth;
    public String adType, adSource, adPost;

    public ExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Width of the ad in dp.
     */
    public void setAdWidth(float adWidth) {
        this.adWidth = adWidth;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public void setAdPost(String adPost) {
        this.adPost = adPost;
    }

    /**
     * Replaces any previous ad with the one of the current settings.
     */
    public void loadAd() {
        // Clearing first stops repeated loads from piling up ads; settings never set reach
        // AdNetwork as null or as a width of zero.
        removeAllViews();
        addView(AdNetwork.load(getContext(), adPost, adType, adSource, adWidth));
    }
}
