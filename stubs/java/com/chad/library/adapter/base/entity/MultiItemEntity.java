// Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity (not served); written from this app's callers.
package com.chad.library.adapter.base.entity;

/**
 * A row whose view type (and so its layout) is chosen by the item itself.
 */
public interface MultiItemEntity {
    int getItemType();
}
