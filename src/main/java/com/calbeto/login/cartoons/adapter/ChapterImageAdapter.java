/*
 * Shows a chapter's pages as a vertical list in which item type 1 is a page image, type 2 is an ad
 * slot and type 0 is an unknown placeholder. convert dispatches on getItemType. Image rows are
 * sized from the screen width and the image's stated dimensions before loading. Ad rows configure
 * an ExpressAdView from the item's ad config and start loading it.
 */
package com.calbeto.login.cartoons.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import modules.core.app.util.DensityUtil;
import modules.core.app.util.ImageLoader;
import modules.core.app.util.TextHelper;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.disables.heavy.enforce.R;
import com.calbeto.login.cartoons.entity.CartoonChapterImage;
import com.calbeto.login.mode.data.PostConfig;
import com.calbeto.login.mode.view.ExpressAdView;

import java.util.List;

public class ChapterImageAdapter extends BaseMultiItemQuickAdapter<CartoonChapterImage, BaseViewHolder> {

    /**
     * Each item's getItemType must return one of the registered types, 0, 1 or 2, for a layout to
     * be chosen.
     */
    public ChapterImageAdapter(@Nullable List<CartoonChapterImage> data) {
        super(data);
        // 0: 未知, 1: 章节图片, 2: 广告
        addItemType(0, R.layout.item_recyler_view_unkonwn);
        addItemType(1, R.layout.item_recyler_cartoon_chapter_image);
        addItemType(2, R.layout.item_recyler_space_ad);
    }

    private void bindImage(BaseViewHolder helper, CartoonChapterImage item) {
        if (null == item) return;

        // Lets click or visibility code read the CartoonChapterImage back from the row.
        helper.itemView.setTag(item);

        ImageView imageView = helper.getView(R.id.item_book_chapter_image);
        // Height is set only when both dimensions are given and the width is not 0, so the row has
        // its size before the image arrives; otherwise the row wraps the image.
        if (!TextUtils.isEmpty(item.getHeight()) && TextHelper.getInstance().parseSize(item.getWidth()) > 0) {
            // Scales the image to the full screen width while keeping its ratio. For example, a
            // 1080px screen and an 800x1200 image give 1080 * 1200 / 800 = 1620.
            int height = DensityUtil.getInstance().getScreenWidth()
                    * TextHelper.getInstance().parseSize(item.getHeight())
                    / TextHelper.getInstance().parseSize(item.getWidth());
            imageView.getLayoutParams().height = height;
        } else {
            imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ImageLoader.getInstance().load(imageView, item.getImg_path());
    }

    private void bindAd(BaseViewHolder helper, CartoonChapterImage item) {
        // An ad row without ad_config is left unbound.
        if (null == item || null == item.getAd_config()) return;

        PostConfig config = item.getAd_config();

        ExpressAdView expressAdView = helper.getView(R.id.item_recycler_space_ad);
        expressAdView.setAdSource(config.getAd_source());
        expressAdView.setAdType(config.getAd_type());
        expressAdView.setAdPost(config.getAd_code());
        // The ad width is the full screen width in dp.
        expressAdView.setAdWidth(DensityUtil.getInstance().getScreenWidthDp());
        expressAdView.loadAd();
    }

    @Override
    public void convert(BaseViewHolder helper, CartoonChapterImage item) {
        if (null == item) return;

        // Type 0 and any unlisted type bind nothing and keep their inflated layout.
        switch (item.getItemType()) {
            case 1:
                bindImage(helper, item);
                break;
            case 2:
                bindAd(helper, item);
                break;
        }
    }
}
