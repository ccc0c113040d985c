/*
 * Row view for one App that inflates its layout into itself when it is built. bind fills the icon,
 * title, date and number, switches the divider and sets or clears the tap handler. The date and
 * number go through String.format with templates from the text config, so each template needs a
 * placeholder that accepts a string. Because bind resets both the listener and the clickable flag
 * each time, a reused row never keeps an earlier app's tap target.
 */
package com.calbeto.login.app.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbeto.login.app.entity.App;
import com.calbeto.login.app.ui.activity.AppDetailsActivity;
import com.disables.heavy.enforce.R;
import com.google.gson.Gson;

import modules.core.app.data.config.StringConfigProvider;
import modules.core.app.data.config.TextConfig;
import modules.core.app.util.AppConfigHelper;
import modules.core.app.util.ImageLoader;

/**
 * One row of the apps list: icon, title, date and number, with a divider under all but the last.
 */
public class AppsItemView extends LinearLayout {

    public AppsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_apps_item, this, true);
    }

    /**
     * When clickable, a tap opens AppDetailsActivity with the app as JSON in "json".
     */
    public void bind(final App app, boolean last, boolean clickable) {
        ImageView ivIcon = findViewById(R.id.iv_icon);
        // An empty or null icon url falls back to the bundled cover drawable, and no load is
        // started.
        if (TextUtils.isEmpty(app.getIcon())) {
            ivIcon.setImageResource(R.drawable.recommend_laa_omhxl_ijwzgj_otcjkk_cover);
        } else {
            ImageLoader.getInstance().load(ivIcon, app.getIcon());
        }
        TextConfig textConfig = StringConfigProvider.getInstance().getConfig();
        ((TextView) findViewById(R.id.tv_title)).setText(AppConfigHelper.getInstance().getText(app.getTitle()));
        ((TextView) findViewById(R.id.tv_date)).setText(String.format(textConfig.getApp_text_update(), app.getDate()));
        ((TextView) findViewById(R.id.tv_number)).setText(String.format(textConfig.getApp_text_people(), app.getNumber()));
        findViewById(R.id.divider).setVisibility(last ? View.GONE : View.VISIBLE);
        // Passing null drops any listener left from an earlier bind.
        setOnClickListener(clickable ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AppDetailsActivity.class);
                // The whole App is written out with Gson, so the details screen can rebuild it
                // from this one string extra.
                intent.putExtra("json", new Gson().toJson(app));
                getContext().startActivity(intent);
            }
        } : null);
        // Runs after setOnClickListener, which marks the view clickable even for a null listener,
        // so a non-clickable row stays inert.
        setClickable(clickable);
    }
}
