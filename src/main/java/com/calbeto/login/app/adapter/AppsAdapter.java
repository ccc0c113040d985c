/*
 * Binds each App in the list into the AppsItemView of the item layout, telling the view whether
 * the row is the final one in the adapter's data.
 */
package com.calbeto.login.app.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.disables.heavy.enforce.R;
import com.calbeto.login.app.entity.App;
import com.calbeto.login.app.ui.view.AppsItemView;

import java.util.List;

public class AppsAdapter extends BaseQuickAdapter<App, BaseViewHolder> {

    public AppsAdapter(@Nullable List<App> data) {
        super(R.layout.item_recycler_apps, data);
    }

    @Override
    public void convert(BaseViewHolder helper, App item) {
        // A null entry leaves the recycled view showing whatever it was last bound with.
        if (null != item) {
            int position = helper.getAdapterPosition();
            // For a list of 5 items, only position 4 is flagged as last.
            boolean last = position == (getData().size() - 1);
            AppsItemView itemView = helper.getView(R.id.item_apps);
            itemView.bind(item, last, true);
        }
    }
}
