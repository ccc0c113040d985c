/*
 * Shows the details of one App that arrives as JSON in the intent extra "json", and fills the
 * date, the user count, the name and the icon. On each load it stores the app's icon and title
 * through WindowInfoManager. It also keeps appId, appIcon and jumpUrl, which the start button's
 * dialog reads later. The start button shows the VIP dialog when VipManager reports VIP. Otherwise
 * it asynchronously fetches a PostConfig and, if an ad code came back, shows an AppDialog whose
 * confirm choice opens the target. After the first layout, a hand image is placed over the start
 * button.
 */
package com.calbeto.login.app.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import modules.core.app.apps.ui.dialog.AppDialog;
import modules.core.app.manager.WindowInfoManager;
import modules.core.app.manager.PageNavigator;
import modules.core.app.manager.AppsManager;
import modules.core.app.data.config.StringConfigProvider;
import modules.core.app.data.config.UserSession;
import modules.core.app.data.util.ToastUtil;
import modules.core.app.outline.RoundOutlineProvider;
import modules.core.app.vip.core.VipManager;
import modules.core.app.report.stats.StatisticsManager;
import modules.core.app.util.AppConfigHelper;
import modules.core.app.util.DensityUtil;
import modules.core.app.util.ImageLoader;
import modules.analytics.AnalyticsTracker;
import stream.action.ValueAction;

import com.disables.heavy.enforce.R;
import com.google.gson.Gson;
import com.calbeto.login.app.entity.App;
import com.calbeto.login.base.BaseActivity;
import com.calbeto.login.html.activity.HtmlActivity;
import com.calbeto.login.main.entity.AppsConfig;
import com.calbeto.login.mode.data.PostConfig;
import com.calbeto.login.mode.data.WindowAppInfo;
import com.calbeto.login.widget.GifImageView;
import com.calbeto.login.widget.TitleView;

public class AppDetailsActivity extends BaseActivity {
    public static final String PAGE_NAME = "AppDetailsActivity";
    /**
     * Overwritten by every loadAppDetails call, so after onNewIntent the dialog uses the newest
     * app's values.
     */
    public String appId, jumpUrl, appIcon;

    private void loadAppDetails(Intent intent) {
        String json = intent.getStringExtra("json");
        // Without a JSON payload the page shows a toast and finishes. The return keeps the code
        // from parsing a null or empty string.
        if (TextUtils.isEmpty(json)) {
            ToastUtil.show("参数错误！");
            finish();
            return;
        }
        App app = new Gson().fromJson(json, App.class);
        WindowAppInfo appInfo = new WindowAppInfo();
        appInfo.setIcon(app.getIcon());
        appInfo.setName(app.getTitle());
        // Saved before any view is filled, so the stored icon and name reflect this app even if a
        // later step fails.
        WindowInfoManager.getInstance().save(appInfo);
        appId = app.getId();
        appIcon = app.getIcon();
        jumpUrl = app.getJump_url();
        TextView tvDate = findViewById(R.id.tv_date);
        // 显示应用日期
        tvDate.setText(String.format(StringConfigProvider.getInstance().getConfig().getApp_text_update(), app.getDate()));
        TextView tvPeople = findViewById(R.id.tv_people);
        // 显示应用人数
        tvPeople.setText(String.format(StringConfigProvider.getInstance().getConfig().getApp_text_people(),
                app.getNumber()));
        ImageView ivAppIcon = findViewById(R.id.iv_app_icon);
        TextView tvAppName = findViewById(R.id.tv_app_name);
        // 5.0以上设置圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 圆角大小6dp
            ivAppIcon.setOutlineProvider(new RoundOutlineProvider(DensityUtil.getInstance().dp2px(6.0F)));
        }
        // Category "2" ignores the app's own icon and title. It shows the host app's name and
        // launcher icon instead.
        if ("2".equals(app.getItem_category())) {
            // 内置
            tvAppName.setText(AppsManager.getInstance().getAppName());
            ivAppIcon.setImageResource(R.drawable.ic_launcher);
        } else {
            // An empty icon URL falls back to a bundled cover image instead of starting a load.
            if (TextUtils.isEmpty(app.getIcon())) {
                // 默认图标
                ivAppIcon.setImageResource(R.drawable.recommend_laa_omhxl_ijwzgj_otcjkk_cover);
            } else {
                ImageLoader.getInstance().load(ivAppIcon, app.getIcon());
            }
            // The title goes through AppConfigHelper.getText rather than being shown as given.
            tvAppName.setText(AppConfigHelper.getInstance().getText(app.getTitle()));
        }
        // Runs on every load, so onNewIntent records another page start for the same page.
        AnalyticsTracker.getInstance().onPageStart(PAGE_NAME, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_detail);
        loadAppDetails(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refills the existing views from the new intent. A bad new intent still finishes the
        // page.
        loadAppDetails(intent);
    }

    @Override
    public void initViews() {
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setTitle(StringConfigProvider.getInstance().getConfig().getApp_details_title());
        titleView.setOnTitleClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onTitleClick(View view) {
                onBackPressed();
            }
        });
        // With no app_config, the describe and tips views keep whatever their layout gives them.
        AppsConfig app_config = AppConfigHelper.getInstance().getConfig().getApp_config();
        if (null != app_config) {
            TextView tvDescribe = findViewById(R.id.tv_describe);
            tvDescribe.setText(AppConfigHelper.getInstance().getText(app_config.getApp_describe()));
            TextView tvTips = findViewById(R.id.tv_tips);
            tvTips.setText(AppConfigHelper.getInstance().getText(app_config.getApp_tips()));
        }
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断VIP
                if (VipManager.getInstance().isVip()) {
                    // The VIP branch shows only the VIP dialog and does not fetch a config or open
                    // the target.
                    VipManager.getInstance().showVipDialog();
                } else {
                    // The result arrives later through the ValueAction callback, so the page may
                    // already be closing when it fires.
                    UserSession.getInstance().getPostConfig("6", 2, null)
                            .subscribe(new ValueAction<PostConfig>() {
                                @Override
                                public void call(final PostConfig postConfig) {
                                    // A null config or an empty ad code makes the click do
                                    // nothing, with no message to the user.
                                    if (null != postConfig && !TextUtils.isEmpty(postConfig.getAd_code())) {
                                        // Skips the dialog when the activity is finishing, because
                                        // the user has already left the page.
                                        if (!AppDetailsActivity.this.isFinishing()) {
                                            StatisticsManager.getInstance().trackClick("2", null);
                                            try {
                                                AppDialog.create(getContext())
                                                        .setUrl(appIcon)
                                                        .setOnDialogClickListener(new AppDialog.OnDialogClickListener() {
                                                            @Override
                                                            public void onClick(int which) {
                                                                // Only choice 1 acts. Any other value closes nothing
                                                                // and opens nothing here.
                                                                if (1 == which) {
                                                                    // 优先使用传入链接
                                                                    if (!TextUtils.isEmpty(jumpUrl)) {
                                                                        // 判断应用是否安装
                                                                        if (PageNavigator.isAppInstalled(jumpUrl)) {
                                                                            // 跳转到应用
                                                                            PageNavigator.openApp(jumpUrl);
                                                                        } else {
                                                                            // H5
                                                                            PageNavigator.open(HtmlActivity.class.getCanonicalName(), "url", jumpUrl);
                                                                        }
                                                                    } else {
                                                                        // 获取内置链接
                                                                        AppsConfig appsConfig = AppConfigHelper.getInstance().getConfig().getApp_config();
                                                                        // Global fallback order: url is preferred over
                                                                        // jump_url. If both are set, only url opens in
                                                                        // HtmlActivity. If neither is set, or app_config is
                                                                        // null, the page goes back.
                                                                        if (null != appsConfig && (!TextUtils.isEmpty(appsConfig.getUrl()) || !TextUtils.isEmpty(appsConfig.getJump_url()))) {
                                                                            // H5
                                                                            if (!TextUtils.isEmpty(appsConfig.getUrl())) {
                                                                                PageNavigator.open(HtmlActivity.class.getCanonicalName(), "url", appsConfig.getUrl());
                                                                            } else {
                                                                                if (!TextUtils.isEmpty(appsConfig.getJump_url())) {
                                                                                    // 跳转到应用
                                                                                    PageNavigator.openApp(appsConfig.getJump_url());
                                                                                } else {
                                                                                    onBackPressed();
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // 没有配置全局配置文件
                                                                            onBackPressed();
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }).show();
                                            } catch (Throwable throwable) {
                                                // Any failure while building or showing the dialog
                                                // is logged and swallowed, so the click simply has
                                                // no effect.
                                                throwable.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            });
                }
            }
        });
        // The button's position and size are known only after layout, so the hand is placed from a
        // global layout callback.
        findViewById(R.id.btn_start).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View v = findViewById(R.id.btn_start);
                // Removed first so the placement runs once and does not repeat on every later
                // layout pass.
                v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = new int[2];
                v.getLocationInWindow(location);
                GifImageView gifImageView = findViewById(R.id.handle);
                gifImageView.setVisibility(View.VISIBLE);
                // 设置手的大小，高度自动调整
                gifImageView.setSize(DensityUtil.getInstance().dp2px(62.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                gifImageView.setAdjustViewBounds(true);
                gifImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // 确保手的食指点刚好处在按钮上
                gifImageView.setX(location[0] + v.getMeasuredWidth() - DensityUtil.getInstance().dp2px(62.0F));
                // Places the hand's top one third of the way down the button. A button at y=800
                // and 150 px tall gives 800 + 50 = 850.
                gifImageView.setY(location[1] + (v.getMeasuredHeight() / 3));
                gifImageView.setImageResource(R.drawable.ic_leltwv_gcqt_handel_beoy_iufd_static);
            }
        });
    }

    @Override
    public void initData() {

    }
}
