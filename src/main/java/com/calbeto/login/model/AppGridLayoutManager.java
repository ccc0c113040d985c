/*
 * GridLayoutManager subclass that passes span count, orientation and reverse flag straight to its
 * parent and changes no behavior.
 */
package com.calbeto.login.model;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid of the cartoon lists.
 */
public class AppGridLayoutManager extends GridLayoutManager {

    public AppGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
