/*
 * Binds chapter rows for the dialog list with the same colour, free-marker and cover rules as
 * CartoonChaptersAdapter, plus the chapter's addtime in a duration field. The selectedId field
 * holds the highlighted chapter. The constructor and setSelectedId keep it non-null for the
 * comparison in convert, and getSelectedId turns an empty value into "0".
 */
package com.calbeto.login.cartoons.adapter;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import modules.core.app.outline.RoundOutlineProvider;
import modules.core.app.util.DensityUtil;
import modules.core.app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.disables.heavy.enforce.R;
import com.calbeto.login.cartoons.entity.CartoonChapterInfo;

import java.util.List;

public class CartoonChaptersDialogAdapter extends BaseQuickAdapter<CartoonChapterInfo, BaseViewHolder> {
    /**
     * Never null after construction or setSelectedId, because empty or null input becomes "".
     */
    public String selectedId;

    public CartoonChaptersDialogAdapter(@Nullable List<CartoonChapterInfo> datas) {
        // A null selection becomes "", so no chapter is highlighted.
        this(datas, null);
    }

    public CartoonChaptersDialogAdapter(@Nullable List<CartoonChapterInfo> data, String selectedId) {
        super(R.layout.item_cartoon_dialog_chapters, data);
        if (TextUtils.isEmpty(selectedId)) {
            this.selectedId = "";
        } else {
            this.selectedId = selectedId;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, CartoonChapterInfo item) {
        if (null == item) return;

        helper.itemView.setTag(item);

        TextView itemName = helper.getView(R.id.item_name);
        // Selected beats read, which beats default. A selected chapter is orange even if it is
        // marked read.
        if (selectedId.equals(item.getId())) { // 选中
            itemName.setTextColor(Color.parseColor("#FF7800"));
        } else if ("1".equals(item.getIs_read())) { // 已读 灰色
            itemName.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            itemName.setTextColor(Color.parseColor("#333333"));
        }

        // 是否收费
        View itemStatus = helper.getView(R.id.item_status);
        // Only a free value of exactly "1" hides the marker.
        itemStatus.setVisibility("1".equals(item.getFree()) ? View.GONE : View.VISIBLE);

        itemName.setText(item.getChapter_name());

        // 圆角图标
        ImageView imageView = helper.getView(R.id.item_cover);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) imageView.setOutlineProvider(new RoundOutlineProvider(DensityUtil.getInstance().dp2px(3.0F)));

        // The addtime text is shown as given, with no formatting.
        helper.setText(R.id.item_duration, item.getAddtime());
        ImageLoader.getInstance().load(imageView, item.getChaptercover());
    }

    public String getSelectedId() {
        // Stores "0" on read when empty, so later binds compare rows against "0".
        if (TextUtils.isEmpty(selectedId)) {
            selectedId = "0";
        }
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        // Null or empty input is stored as "" so that equals in convert has a non-null receiver.
        this.selectedId = TextUtils.isEmpty(selectedId) ? "" : selectedId;
    }
}
