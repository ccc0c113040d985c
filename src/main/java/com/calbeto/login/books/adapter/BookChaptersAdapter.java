/*
 * Binds chapter entries into rows of a chapter list, marking the selected chapter with its own
 * background and a red text color, graying chapters flagged as read, and showing a marker on
 * chapters that are not free. Selection is held in one public string; a change shows up only when
 * rows are bound again.
 */
package com.calbeto.login.books.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.frame.app.utils.AppHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.disables.heavy.enforce.R;
import com.calbeto.login.cartoons.entity.CartoonChapterInfo;

import java.util.List;

/**
 * 章节列表
 */
public class BookChaptersAdapter extends BaseQuickAdapter<CartoonChapterInfo,BaseViewHolder> {
    /**
     * May be null when the two-argument constructor receives null, so every comparison below
     * checks for null first.
     */
    public String selectedChapterId = "";
    public BookChaptersAdapter(@Nullable List<CartoonChapterInfo> data) {
        // Passes null, so no row is highlighted until a chapter id is set.
        this(data,null);
    }
    public BookChaptersAdapter(@Nullable List<CartoonChapterInfo> data, String selectedId) {
        super(R.layout.item_recyler_book_chapter_item, data);
        selectedChapterId = selectedId;

    }

    @Override
    public void convert(BaseViewHolder helper, CartoonChapterInfo item) {
        if(item==null)return;
        helper.itemView.setTag(item);
        TextView itemTitle = helper.getView(R.id.item_chapter_name);
        // A row counts as selected only on an exact string match between the selected id and the
        // chapter id.
        itemTitle.setBackgroundResource(selectedChapterId!=null&&selectedChapterId.equals(item.getId())?
                R.drawable.bg_book_chapter_current_item:R.drawable.bg_book_chapter_normal_item);
        // Selection wins over read state: a selected chapter is red even when read; otherwise "1"
        // in is_read gives light gray and any other value, null included, gives dark gray.
        itemTitle.setTextColor(selectedChapterId!=null&&selectedChapterId.equals(item.getId())? Color.parseColor("#FA6657")
                : Color.parseColor("1".equals(item.getIs_read())?"#CCCCCC":"#666666"));
        // Only a free value of exactly "1" hides the marker; null or any other value shows it.
        helper.getView(R.id.item_chapter_super).setVisibility("1".equals(item.getFree())
                ?View.GONE:View.VISIBLE);
        helper.setText(R.id.item_chapter_name, AppHelper.getInstance().formatText(item.getChapter_name()));
    }

    public String getSelectedChapterId() {
        // A null or empty id is replaced by "0" and stored back, so this getter also changes the
        // field.
        if(TextUtils.isEmpty(selectedChapterId))selectedChapterId = "0";
        return selectedChapterId;
    }

    public void setSelectedChapterId(String selectedChapterId) {
        this.selectedChapterId = selectedChapterId;
    }
}
