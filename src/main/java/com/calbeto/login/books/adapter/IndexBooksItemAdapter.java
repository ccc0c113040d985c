/*
 * Binds books as cells in a home-page row. Each cover is sized to a third of the screen width less
 * 40dp, with a fixed 112:150 width-to-height ratio, and gets rounded corners on Lollipop and
 * later. The app-wide novel cover config decides whether every cell shows one shared image with
 * its description, or the book's own cover with no tip text. Title and a space-joined category
 * line follow.
 */
package com.calbeto.login.books.adapter;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.frame.app.data.manager.ConfigManager;
import base.frame.app.utils.AppHelper;
import base.frame.app.utils.ImageLoader;
import base.frame.app.utils.ScreenUtils;
import base.frame.app.widget.RoundOutlineProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.disables.heavy.enforce.R;
import com.calbeto.login.books.entity.BookInfo;
import com.calbeto.login.cartoons.entity.CartoonCategoryInfo;
import com.calbeto.login.main.entity.BookConfig;

import java.util.List;

/**
 * 首页小说条目
 */
public class IndexBooksItemAdapter extends BaseQuickAdapter<BookInfo, BaseViewHolder> {

    public IndexBooksItemAdapter(@Nullable List<BookInfo> data) {
        super(R.layout.item_books_item, data);

    }

    /**
     * Joins each category title followed by a space; for example, titles "A" and "B" give "A B "
     * with a trailing space.
     */
    private void bindCategoryTags(TextView tagTv,List<CartoonCategoryInfo> categoryList){
        if(tagTv==null)return;
        // Cleared first, so that a null or empty list leaves the field blank rather than showing
        // tags from a recycled row.
        tagTv.setText("");
        if(categoryList!=null&&categoryList.size()>0){
            StringBuilder tagText = new StringBuilder();
            for (int i = 0; i < categoryList.size(); i++) {
                tagText.append(categoryList.get(i).getTitle()).append(" ");
            }
            tagTv.setText(tagText.toString());
        }
    }

    @Override
    public void convert(BaseViewHolder helper, BookInfo item) {
        if(item==null)return;
        helper.itemView.setTag(item);
        ImageView coverIv = helper.getView(R.id.item_book_icon);
        // Example: on a 1080px screen where dp2px(40) is 120, the width is (1080-120)/3 = 320.
        int itemWidth = (ScreenUtils.getInstance().getScreenWidth()-ScreenUtils.getInstance().dp2px(40))/3;
        // Multiplies before dividing to keep integer precision; for width 320, 48000/112 is
        // truncated to 428.
        int itemHeight = 150*itemWidth/112;
        ViewGroup.LayoutParams params = coverIv.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        coverIv.setLayoutParams(params);

        // Outline providers exist only from API 21, so older devices keep square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            coverIv.setOutlineProvider(new RoundOutlineProvider(ScreenUtils.getInstance().dp2px(5f)));
        }
        TextView tipsTv = helper.getView(R.id.item_copyright);
        // Only the novel cover entry is checked for null; the config object returned by
        // getBookConfig is used directly.
        BookConfig bookConfig = AppHelper.getInstance().getBookConfig().getNovel_cover();
        if(bookConfig!=null){
            tipsTv.setText(AppHelper.getInstance().formatText(bookConfig.getDesc()));
             // When unify_image is "1", every book shows the shared image and description;
             // otherwise the tip is cleared and the book's own cover is loaded.
             if("1".equals(bookConfig.getUnify_image())){
                 ImageLoader.getInstance().loadImage(coverIv,bookConfig.getImage());
             }else {
                 tipsTv.setText("");
                 ImageLoader.getInstance().loadImage(coverIv,item.getCover());
             }
        }else {
            tipsTv.setText(AppHelper.getInstance().formatText(ConfigManager.getInstance().getConfig().getBook_copyright()));
            coverIv.setImageResource(R.drawable.default_pcirl_cagc_pudqwx_xptcsz_book);
        }

        helper.setText(R.id.item_book_title, item.getTitle());

        TextView categoryTv = helper.getView(R.id.item_book_tag);
        bindCategoryTags(categoryTv,item.getCategory());
    }
}
