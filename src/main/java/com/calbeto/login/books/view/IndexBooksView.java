package com.calbeto.login.books.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeto.login.books.adapter.IndexBooksItemAdapter;
import com.calbeto.login.books.entity.BookCategory;
import com.disables.heavy.enforce.R;

/**
 * A titled group of novels, three to a row.
 */
public class IndexBooksView extends LinearLayout {
    public TextView groupTitle;
    public RecyclerView groupList;

    public IndexBooksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_index_group, this, true);
        groupTitle = findViewById(R.id.group_title);
        groupList = findViewById(R.id.group_list);
        groupList.setLayoutManager(new GridLayoutManager(context, 3));
    }

    public void bindCategory(BookCategory category) {
        groupTitle.setText(category.getData_title());
        groupList.setAdapter(new IndexBooksItemAdapter(category.getNovels()));
    }
}
