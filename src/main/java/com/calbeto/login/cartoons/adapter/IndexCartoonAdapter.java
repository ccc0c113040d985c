/*
 * Builds the home list from mixed rows, with item type 0 unknown, 1 a cartoon group, 2 a
 * horizontal cartoon group, 3 an ad and 4 a feed ad. convert dispatches on getItemType. Group rows
 * hand the whole item to a custom group view's bindData. Feed-ad rows load an ExpressAdView using
 * the app-wide AdManager config. Types 0 and 3 do no binding here.
 */
package com.calbeto.login.cartoons.adapter;

import android.text.TextUtils;

import modules.core.app.data.config.AdManager;
import modules.core.app.util.DensityUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.disables.heavy.enforce.R;
import com.calbeto.login.cartoons.entity.IndexDatatItem;
import com.calbeto.login.cartoons.view.IndexCartoonHorView;
import com.calbeto.login.cartoons.view.IndexCartoonView;
import com.calbeto.login.mode.data.PostConfig;
import com.calbeto.login.mode.view.ExpressAdView;

import java.util.List;

/**
 * 首页列表
 *
 */
public class IndexCartoonAdapter extends BaseMultiItemQuickAdapter<IndexDatatItem, BaseViewHolder> {

	public IndexCartoonAdapter( List<IndexDatatItem> data) {
		super(data);
		// 0: 未知, 1: 动漫, 2: 横向动漫, 3: 广告, 4: 信息流广告
		addItemType(0, R.layout.item_recyler_view_unkonwn);
		addItemType(1, R.layout.item_recyler_cartoon_item);
		addItemType(2, R.layout.item_recyler_cartoon_hor_item);
		addItemType(3, R.layout.item_recyler_ad);
		addItemType(4, R.layout.item_adv_express);
	}

	/**
	 * Has no body, so type 3 rows show their layout as inflated.
	 */
	private void bindAdPlaceholder(BaseViewHolder helper, IndexDatatItem item) {

	}

	private void bindExpressAd(BaseViewHolder helper, IndexDatatItem item) {
		if (null == item) return;

        ExpressAdView ad = helper.getView(R.id.express_ad);
		// The config comes from the shared AdManager, not from the item, so every type 4 row
		// loads the same ad code.
		PostConfig config = AdManager.getInstance().getPostConfig();
		// With no config or an empty ad code, the ad view is left unloaded.
		if (null == config || TextUtils.isEmpty(config.getAd_code())) return;

		// The ad is sized 32dp narrower than the screen width in dp.
		ad.setAdWidth(DensityUtil.getInstance().getScreenWidthDp() - 32.0F);
		ad.setAdType(config.getAd_type());
		ad.setAdSource(config.getAd_source());
		ad.setAdPost(config.getAd_code());
		ad.loadAd();
	}

	private void bindCartoonGroup(BaseViewHolder helper, IndexDatatItem item) {
		// Types 1 and 2 look up the same view id but cast it to different classes. This relies on
		// each type's layout holding the matching view class.
		IndexCartoonView indexCartoonView = helper.getView(R.id.item_cartoon_group);
		indexCartoonView.bindData(item);
	}

	private void bindHorizontalGroup(BaseViewHolder helper, IndexDatatItem item) {
		IndexCartoonHorView indexCartoonView = helper.getView(R.id.item_cartoon_group);
		indexCartoonView.bindData(item);
	}

	@Override
	public void convert( BaseViewHolder helper, IndexDatatItem item) {
		if (null == item) {
			return;
		}

		// Dispatches on the item's type. Types outside 0 to 4 are not bound.
		switch (item.getItemType()) {
			case 0:
				break;
			case 1:
				bindCartoonGroup(helper, item);
				break;
			case 2:
				bindHorizontalGroup(helper, item);
				break;
			case 3:
				bindAdPlaceholder(helper, item);
				break;
			case 4:
				bindExpressAd(helper, item);
				break;
		}
	}
}
