/*
 * Binds cartoon cards for a three-column grid. Each cover is sized from the screen width, given
 * rounded corners and loaded, and the title and category names are filled in. The row's tag is set
 * to its CartoonInfo so that click handlers such as CartoonsActivity's can read the item back from
 * the view.
 */
package com.calbeto.login.cartoons.adapter;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import modules.core.app.outline.RoundOutlineProvider;
import modules.core.app.util.DensityUtil;
import modules.core.app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.disables.heavy.enforce.R;
import com.calbeto.login.cartoons.entity.CartoonCategoryInfo;
import com.calbeto.login.cartoons.entity.CartoonInfo;

import java.util.List;

public class CartoonsVerticalAdapter extends BaseQuickAdapter<CartoonInfo, BaseViewHolder> {

    public CartoonsVerticalAdapter(@Nullable List<CartoonInfo> data) {
        super(R.layout.item_cartoons_item, data);
    }

    /**
     * Writes the category titles into one text view.
     */
    private void setCategoryTags(TextView tagView, List<CartoonCategoryInfo> categories) {
        if (null == tagView) return;

        // Cleared first, so a recycled row with no categories does not keep the tags of the item
        // it showed before.
        tagView.setText("");

        if (null != categories && categories.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < categories.size(); i++) {
                // Each title is followed by a space, so titles "A" and "B" give "A B ", with a
                // trailing space.
                sb.append(categories.get(i).getTitle()).append(" ");
            }
            tagView.setText(sb.toString());
        }
    }

    @Override
    public void convert(BaseViewHolder helper, CartoonInfo item) {
        if (null == item) return;

        // Read back by the item click handler to find which cartoon was tapped.
        helper.itemView.setTag(item);

        // 动漫图标
        ImageView imageView = helper.getView(R.id.item_book_icon);
        // 计算图片显示宽高尺寸, 按 112:150 的宽高比
        int realImageWidth = (DensityUtil.getInstance().getScreenWidth() - DensityUtil.getInstance().dp2px(40.0F)) / 3;
        // Example: a 1080px screen at 3x density gives dp2px(40) = 120, so the width is (1080 -
        // 120) / 3 = 320. The height is 320 * 150 / 112 = 428 after integer division.
        int realImageHeight = realImageWidth * 150 / 112;
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = realImageWidth;
        lp.height = realImageHeight;
        imageView.setLayoutParams(lp);
        // A 5dp rounded outline, applied only from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) imageView.setOutlineProvider(new RoundOutlineProvider(DensityUtil.getInstance().dp2px(5.0F)));
        ImageLoader.getInstance().load(imageView, item.getCover());

        helper.setText(R.id.item_book_title, item.getTitle());
        // 更新标签
        setCategoryTags(helper.getView(R.id.item_book_tag), item.getCategory());
    }
}
