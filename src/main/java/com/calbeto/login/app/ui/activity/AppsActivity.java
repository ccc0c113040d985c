/*
 * Lists the apps of the category whose id comes from the intent extra "id". The id is loaded
 * through an AppsPresenter that this view creates lazily in initData and attaches to itself. The
 * presenter reports back through showLoading, showApps and showErrorView. When the adapter holds
 * no rows, its empty view, a LoadingView, shows progress and errors, and its retry runs initData
 * again. When rows exist, the SwipeRefreshLayout spinner shows progress instead. Pulling to
 * refresh reloads the same id, and every resume also reloads RecommendManager.
 */
package com.calbeto.login.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import modules.core.app.apps.presenter.AppsPresenter;
import modules.core.app.apps.contract.AppsContract;
import modules.core.app.manager.RecommendManager;

import com.disables.heavy.enforce.R;
import com.calbeto.login.app.adapter.AppsAdapter;
import com.calbeto.login.app.entity.App;
import com.calbeto.login.app.entity.AppRecommend;
import com.calbeto.login.base.BaseActivity;
import com.calbeto.login.mode.view.LoadingView;
import com.calbeto.login.widget.TitleView;

import java.util.List;

public class AppsActivity extends BaseActivity<AppsPresenter> implements AppsContract.AppsView {
    /**
     * Read from the intent in initViews. All later loads, by pull or by retry, use this same id.
     */
    public String appId;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AppsAdapter appsAdapter;
    public LoadingView loadingView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);
    }

    @Override
    public void onResume() {
        super.onResume();
        RecommendManager.getInstance().load();
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        appId = intent.getStringExtra("id");
        String title = intent.getStringExtra("title");
        // A missing id finishes the page before any view is set up. The fields below then stay
        // null, which the null checks in the callbacks allow for.
        if (TextUtils.isEmpty(appId)) {
            finish();
            return;
        }
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setTitle(title);
        titleView.setOnTitleClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onTitleClick(View view) {
                onBackPressed();
            }
        });
        // SwipeRefreshLayout
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Skips the request while one is already in progress, so repeated pulls do not
                // start parallel loads.
                if (null != presenter && !presenter.isLoading()) {
                    presenter.loadData(appId);
                }
            }
        });
        // RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        // Starts with no data, so the LoadingView set as the empty view is what shows first.
        appsAdapter = new AppsAdapter(null);
        // LoadingView
        loadingView = new LoadingView(getContext());
        loadingView.setRefreshListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        appsAdapter.setEmptyView(loadingView);
        recyclerView.setAdapter(appsAdapter);
    }

    @Override
    public void initData() {
        // The presenter is created and attached only once. Later calls, such as the LoadingView
        // retry, reuse it.
        if (null == presenter) {
            presenter = new AppsPresenter();
            presenter.attachView(this);
        }
        // As with pull to refresh, a new load starts only when none is running.
        if (!presenter.isLoading()) {
            presenter.loadData(appId);
        }
    }

    @Override
    public void showLoading(boolean show) {
        if (null != appsAdapter) {
            // An empty list means a first load or a load after an error, so progress shows in the
            // empty view. With rows present, the spinner is used instead so the list stays
            // visible.
            if (appsAdapter.getData().size() == 0) {
                if (null != loadingView) {
                    loadingView.showLoading();
                }
            } else {
                if (null != swipeRefreshLayout) {
                    swipeRefreshLayout.setRefreshing(true);
                }
            }
        }
    }

    @Override
    public void showErrorView(int errorCode, String errorMessage) {
        if (null != swipeRefreshLayout) {
            // Stops the spinner in every error case, so a failed pull to refresh does not keep
            // spinning.
            swipeRefreshLayout.setRefreshing(false);
        }
        // Code -2 gets the network error view. Every other code gets the generic error view.
        if (errorCode == -2) {
            if (null != loadingView) {
                loadingView.showNetworkError(errorMessage);
            }
        } else {
            if (null != loadingView) {
                loadingView.showError(errorMessage);
            }
        }
    }

    @Override
    public void showRecommends(List<AppRecommend> recommendList) {

    }

    @Override
    public void showApps(List<App> appsList) {
        // Both progress indicators are cleared before the new rows are set.
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (null != loadingView) {
            loadingView.hideLoading();
        }
        if (null != appsAdapter) {
            // Replaces the whole list with the new data rather than appending to it.
            appsAdapter.setNewData(appsList);
        }
    }
}
