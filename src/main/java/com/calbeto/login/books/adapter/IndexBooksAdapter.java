/*
 * Renders home-page book sections in a multi-type list. Each BookCategory's item type picks one of
 * three layouts, and convert sends the row to the binder for that type. Plain sections pass the
 * whole category to IndexBooksView. Feed-ad rows set up an ExpressAdView from the global
 * PostConfig held by AdManager and start a load. The binder for type 3 has an empty body, so those
 * rows show only their layout.
 */
package com.calbeto.login.books.adapter;

import android.text.TextUtils;

import base.frame.app.data.manager.AdManager;
import base.frame.app.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.disables.heavy.enforce.R;
import com.calbeto.login.books.entity.BookCategory;
import com.calbeto.login.books.view.IndexBooksView;
import com.calbeto.login.mode.data.PostConfig;
import com.calbeto.login.mode.view.ExpressAdView;

import java.util.List;

/**
 * 首页小说
 */
public class IndexBooksAdapter extends BaseMultiItemQuickAdapter<BookCategory, BaseViewHolder> {

    public IndexBooksAdapter(List<BookCategory> datas) {
        super(datas);
        // Each type key returned by BookCategory.getItemType is mapped here to the layout inflated
        // for it.
        addItemType(BookCategory.DATA_ITEM_DEFAULT, R.layout.item_recyler_books);
        addItemType(BookCategory.DATA_ITEM_AD, R.layout.item_recyler_book_ad);
        addItemType(BookCategory.DATA_ITEM_NATIVE,R.layout.item_adv_express);
    }
    @Override
    public void convert(BaseViewHolder helper, BookCategory item) {
        if (item == null) return;
        // Clears the tag so a recycled row carries no object from an earlier bind.
        helper.itemView.setTag(null);
        // An item type outside the three cases binds nothing.
        switch (item.getItemType()) {
            case BookCategory.DATA_ITEM_AD:
                bindBookAd(helper,item);
                break;
            case BookCategory.DATA_ITEM_DEFAULT:
                bindBooksView(helper,item);
                break;
            case BookCategory.DATA_ITEM_NATIVE:
                bindAdView(helper,item);
                break;
        }
    }

    /**
     * 小说 广告
     */
    private void bindBookAd(BaseViewHolder helper, BookCategory item){

    }

    /**
     * 小说列表
     */
    private void bindBooksView(BaseViewHolder helper, BookCategory item){
        if(item==null)return;
        IndexBooksView booksView = helper.getView(R.id.index_books);
        booksView.bindCategory(item);
    }

    /**
     * 信息流广告
     */
    private void bindAdView(BaseViewHolder helper,BookCategory item){

        if(item==null)return;
        ExpressAdView expressAdView = helper.getView(R.id.express_ad);
        PostConfig postConfig = AdManager.getInstance().getPostConfig();
        // Without a config or an ad code, the view is neither set up nor loaded and keeps whatever
        // state it had.
        if(postConfig==null||TextUtils.isEmpty(postConfig.getAd_code())){
            return;
        }
        // The ad width is the available width less 32; for example, 1080 gives 1048.
        expressAdView.setAdWidth(ScreenUtils.getInstance().getAvailableWidth()-32);
        expressAdView.setAdType(postConfig.getAd_type());
        expressAdView.setAdSource(postConfig.getAd_source());
        expressAdView.setAdPost(postConfig.getAd_code());

        // Called last so that the load sees the width, type, source and code set above.
        expressAdView.loadAd();
    }
}
