/*
 * Shows a paged three-column grid of cartoons for the "type" passed in the launching Intent. Pages
 * are requested through a CartoonsPresenter, and results come back through the contract's view
 * callbacks. The initViews method reads the extras and wires the title bar, swipe refresh, grid,
 * loading view and load-more listener. The initData method creates and attaches the presenter on
 * first use and asks for the next page. Every request path first checks presenter.isLoading(), so
 * only one load runs at a time. The value of pageIndex when a result arrives decides whether the
 * list is replaced or extended.
 */
package com.calbeto.login.cartoons.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import modules.core.app.cartoons.contract.CartoonsContract;
import modules.core.app.cartoons.presenter.CartoonsPresenter;
import modules.core.app.vip.core.AppSession;
import modules.core.app.data.config.UserSession;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.disables.heavy.enforce.R;
import com.calbeto.login.base.BaseActivity;
import com.calbeto.login.cartoons.adapter.CartoonsVerticalAdapter;
import com.calbeto.login.cartoons.entity.CartoonInfo;
import com.calbeto.login.cartoons.entity.IndexCartoonData;
import com.calbeto.login.mode.view.LoadingView;
import com.calbeto.login.model.AppGridLayoutManager;
import com.calbeto.login.widget.TitleView;

import java.util.List;

public class CartoonsActivity extends BaseActivity<CartoonsPresenter> implements CartoonsContract.View {
    /**
     * Page counter shared by every load path. A first load, retry or load-more increments it
     * first, refresh sets it to 1, and a failure other than -2 rolls it back.
     */
    public int pageIndex = 0;
    /**
     * Category key from the "type" extra, passed unchanged to every loadCartoons call.
     */
    public String type;
    public SwipeRefreshLayout refreshLayout;
    public LoadingView loadingView;
    public CartoonsVerticalAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cartoons);
    }

    @Override
    public void initData() {
        // The presenter is created lazily, so a retry from the loading view reuses the same
        // presenter. attachView routes the callbacks back to this activity.
        if (null == presenter) {
            presenter = new CartoonsPresenter();
            presenter.attachView(this);
        }
        // The increment sits inside the call arguments, so a skipped request leaves pageIndex
        // unchanged.
        if (!presenter.isLoading()) {
            // The first call turns 0 into 1 and asks for page 1. After a failed first load rolls
            // pageIndex back to 0, a retry asks for page 1 again.
            presenter.loadCartoons(type, ++pageIndex, false);
        }
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        String title = intent.getStringExtra("title");
        // finish() does not end this method, so the return keeps the views from being built. The
        // fields then stay null, which is why the callbacks check them for null.
        if (TextUtils.isEmpty(type)) {
            finish();
            return;
        }

        TitleView mTitleView = findViewById(R.id.title_view);
        mTitleView.setTitle(title);
        mTitleView.setOnTitleClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onTitleClick(View view) {
                onBackPressed();
            }
        });

        refreshLayout = findViewById(R.id.swipe_refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads from page 1, which replaces the list.
                if (null != presenter && !presenter.isLoading()) {
                    // The assignment in the argument sets pageIndex to 1 before the call, so
                    // showCartoons later sees 1 and replaces the list.
                    presenter.loadCartoons(type, pageIndex = 1, false);
                }
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Three columns, matching CartoonsVerticalAdapter, which sizes each cover as (screen width
        // - 40dp) / 3.
        recyclerView.setLayoutManager(new AppGridLayoutManager(getActivityContext(), 3, RecyclerView.VERTICAL, false));

        // Starts with no data, so the empty view (loadingView) is what shows until the first page
        // arrives.
        adapter = new CartoonsVerticalAdapter(null);
        loadingView = new LoadingView(getActivityContext());
        loadingView.setRefreshListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Retry goes through initData, which increments pageIndex again.
                initData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
                // When the user is not logged in, the click only resets AppSession's delay to 0,
                // and no screen opens.
                if (!UserSession.getInstance().isLogin()) {
                    AppSession.getInstance().setDelay(0L);
                    return;
                }
                // 动漫详情activity
                if (null != itemView.getTag()
                        && itemView.getTag() instanceof CartoonInfo) {
                    // The tag is the CartoonInfo that CartoonsVerticalAdapter.convert stores on
                    // each row. Its id and cover go to the details screen as extras.
                    CartoonInfo item = (CartoonInfo) itemView.getTag();
                    Intent intent = new Intent(CartoonsActivity.this.getActivityContext(), CartoonDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("cover", item.getCover());
                    startActivity(intent);
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (null != presenter && !presenter.isLoading()) {
                    // If this page fails, showErrorView rolls pageIndex back, so the next scroll
                    // to the end asks for the same page.
                    presenter.loadCartoons(type, ++pageIndex, false);
                }
            }
        }, recyclerView);
        adapter.setEmptyView(loadingView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppSession.getInstance().onResume();
        // A leftover refresh spinner is cleared on resume only when no load is running.
        if (null != presenter
                && !presenter.isLoading()
                && null != refreshLayout
                && refreshLayout.isShown()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        if (null != adapter) {
            // An empty list shows the full loading view. Otherwise the swipe spinner is used,
            // including during load-more.
            if (adapter.getData().size() == 0) {
                if (null != loadingView) {
                    loadingView.showLoading();
                }
            } else {
                if (null != refreshLayout) {
                    refreshLayout.setRefreshing(true);
                }
            }
        }
    }

    @Override
    public void showCartoons(List<CartoonInfo> list) {
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }

        if (null != loadingView) {
            loadingView.hideLoading();
        }

        if (null != adapter) {
            // Page 1, from the first load or a refresh, replaces the list, and any other page
            // appends. For example, after a refresh pageIndex is 1 and setNewData runs. The next
            // load-more makes it 2, so addData runs.
            if (1 == pageIndex) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            // Ends the current load-more so the listener can fire again at the next scroll end.
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showCartoon(IndexCartoonData data) {
        // 不需要实现
    }

    @Override
    public void showErrorView(int code, String message) {
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }

        // Code -2 is handled as an end state. Load-more is stopped, the empty message is shown,
        // and pageIndex is kept.
        if (code == -2) {
            if (null != adapter) {
                adapter.loadMoreEnd();
            }

            if (null != loadingView) {
                loadingView.showEmpty(message);
            }
        } else {
            if (null != adapter) {
                adapter.loadMoreFail();
            }

            if (null != loadingView) {
                loadingView.showError(message);
            }
            // Rollback example: a load-more asked for page 3 and failed, so pageIndex returns to 2
            // and the next attempt asks for page 3 again.
            pageIndex -= 1;
        }
    }
}
