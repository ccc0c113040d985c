/*
 * Reuses IndexCartoonView's header, list and binding but overrides the layout-manager hook, so the
 * same cartoons scroll sideways in one row instead of filling three columns.
 */
package com.calbeto.login.cartoons.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A titled group of cartoons in one horizontal row.
 */
public class IndexCartoonHorView extends IndexCartoonView {

    public IndexCartoonHorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    }
}
