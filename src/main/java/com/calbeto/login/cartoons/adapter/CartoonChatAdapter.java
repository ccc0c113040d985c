/*
 * Binds each chat message to a row showing nickname, time, content and a rounded avatar loaded
 * through ImageLoader.
 */
package com.calbeto.login.cartoons.adapter;

import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import modules.core.app.outline.RoundOutlineProvider;
import modules.core.app.util.DensityUtil;
import modules.core.app.util.ImageLoader;
import modules.core.app.util.AppConfigHelper;
import modules.core.app.util.TextHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.disables.heavy.enforce.R;
import com.calbeto.login.cartoons.entity.LiveChatInfo;

import java.util.List;

/**
 * 动漫聊天列表适配器
 */
public class CartoonChatAdapter extends BaseQuickAdapter<LiveChatInfo, BaseViewHolder> {

    /**
     * Chat message rows. The nickname goes through TextHelper and the content through
     * AppConfigHelper; the time is shown as given.
     */
    public CartoonChatAdapter(@Nullable List<LiveChatInfo> data) {
        // Every row uses the single chat item layout.
        super(R.layout.item_recyler_chat_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveChatInfo item) {
        // A null item returns before any text is set, so a recycled row keeps the previous
        // message's contents.
        if (null == item) return;

        helper.setText(R.id.item_chat_nickname, TextHelper.getInstance().formatNickname(item.getName()))
            .setText(R.id.item_chat_time, item.getTime())
            .setText(R.id.item_chat_content, AppConfigHelper.getInstance().getText(item.getContent()));
        // 圆角图标
        ImageView imageView = helper.getView(R.id.item_chat_avatar);
        // The avatar gets a 4dp rounded outline, applied only from Lollipop, where
        // setOutlineProvider exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) imageView.setOutlineProvider(new RoundOutlineProvider(DensityUtil.getInstance().dp2px(4.0F)));
        ImageLoader.getInstance().load(imageView, item.getAvatar());
    }
}
