/*
 * Reuses IndexCartoonView's inflated title and three-column grid but binds a BookCategory: its
 * data title goes to the header and its novels go to a new IndexBooksItemAdapter on every bind.
 */
package com.calbeto.login.books.view;

import android.content.Context;
import android.util.AttributeSet;

import com.calbeto.login.books.adapter.IndexBooksItemAdapter;
import com.calbeto.login.books.entity.BookCategory;
import com.calbeto.login.cartoons.view.IndexCartoonView;

/**
 * A titled group of novels, three to a row.
 */
public class IndexBooksView extends IndexCartoonView {

    public IndexBooksView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindCategory(BookCategory category) {
        groupTitle.setText(category.getData_title());
        groupList.setAdapter(new IndexBooksItemAdapter(category.getNovels()));
    }
}
