/*
 * Group view that inflates a title and a RecyclerView into itself; createLayoutManager is the hook
 * subclasses override to change the layout. bindData sets the title and puts in a new
 * CartoonsVerticalAdapter for the item's cartoons.
 */
package com.calbeto.login.cartoons.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeto.login.cartoons.adapter.CartoonsVerticalAdapter;
import com.calbeto.login.cartoons.entity.IndexDatatItem;
import com.disables.heavy.enforce.R;

/**
 * A titled group of cartoons (or, as IndexBooksView, novels), three to a row.
 */
public class IndexCartoonView extends LinearLayout {
    public TextView groupTitle;
    public RecyclerView groupList;

    public IndexCartoonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_index_group, this, true);
        groupTitle = findViewById(R.id.group_title);
        groupList = findViewById(R.id.group_list);
        // This runs from the constructor, so an override runs before any subclass field is set and
        // must not depend on one.
        groupList.setLayoutManager(createLayoutManager());
    }

    /**
     * Arrangement of the group's cartoons.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 3);
    }

    public void bindData(IndexDatatItem item) {
        groupTitle.setText(item.getTitle());
        // A new adapter on every bind fully replaces the previous group.
        groupList.setAdapter(new CartoonsVerticalAdapter(item.getCartoons()));
    }
}
