package com.calbeto.login.cartoons.adapter;

import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import b.f.a.o.RoundedOutlineProvider;
import b.f.a.s.DisplayUtils;
import b.f.a.s.ImageLoader;
import b.f.a.s.TextHelper;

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
     * Chat message rows. Nickname and content go through the TextHelper formatters; the time is
     * shown as given.
     */
    public CartoonChatAdapter(@Nullable List<LiveChatInfo> data) {
        super(R.layout.item_recyler_chat_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveChatInfo item) {
        if (null == item) return;

        helper.setText(R.id.item_chat_nickname, TextHelper.getInstance().formatNickname(item.getName()))
            .setText(R.id.item_chat_time, item.getTime())
            .setText(R.id.item_chat_content, TextHelper.getInstance().formatContent(item.getContent()));
        // 圆角图标
        ImageView imageView = helper.getView(R.id.item_chat_avatar);
        // setOutlineProvider exists from API 21 (Lollipop). The 4dp radius here is larger than the
        // 3dp used for chapter covers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) imageView.setOutlineProvider(new RoundedOutlineProvider(DisplayUtils.getInstance().dpToPx(4.0F)));
        ImageLoader.getInstance().displayImage(imageView, item.getAvatar());
    }
}
