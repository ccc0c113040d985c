/*
 * Activity that reads the cartoon id and cover from its intent, shows the cover and fills a
 * chapter list fetched on Api.EXECUTOR. setContentView starts initViews and then initData through
 * BaseActivity, so the views and the adapter exist before the first fetch. A LoadingView serves as
 * the adapter's empty view and shows progress, the server message or a network error. Its retry
 * tap calls initData again. Results are handed back through Api.post before any view is touched.
 */
package com.calbeto.login.cartoons.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import modules.core.app.util.ImageLoader;

import com.calbeto.login.base.BaseActivity;
import com.calbeto.login.cartoons.adapter.CartoonChaptersAdapter;
import com.calbeto.login.cartoons.entity.CartoonChapterInfo;
import com.calbeto.login.mode.view.LoadingView;
import com.calbeto.login.widget.TitleView;
import com.disables.heavy.enforce.R;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import modules.core.app.net.Api;
import modules.core.app.net.ApiException;

/**
 * Cover and chapter list of the cartoon in the "id" and "cover" extras.
 */
public class CartoonDetailsActivity extends BaseActivity {
    /**
     * Read in initViews and sent as the id parameter of every chapters request, retries included.
     */
    public String cartoonId;
    public CartoonChaptersAdapter adapter;
    public LoadingView loadingView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cartoon_details);
    }

    @Override
    public void initViews() {
        cartoonId = getIntent().getStringExtra("id");
        // Without an id there is nothing to load, so the page closes.
        if (TextUtils.isEmpty(cartoonId)) {
            finish();
            return;
        }
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnTitleClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onTitleClick(View view) {
                onBackPressed();
            }
        });
        ImageView ivCover = findViewById(R.id.iv_cover);
        ImageLoader.getInstance().load(ivCover, getIntent().getStringExtra("cover"));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data, so the empty view is what shows until the first result arrives.
        adapter = new CartoonChaptersAdapter(null);
        loadingView = new LoadingView(getContext());
        loadingView.setRefreshListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        adapter.setEmptyView(loadingView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Called on the caller's thread before the fetch, so a retry swaps the error message for
        // progress at once.
        loadingView.showLoading();
        Api.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // This is a blocking call, which is why it runs on the executor thread; the
                    // TypeToken carries the generic list type that a plain class literal would
                    // lose to erasure.
                    final List<CartoonChapterInfo> chapters = Api.get("chapters",
                            new TypeToken<List<CartoonChapterInfo>>() {
                            }.getType(), "id", cartoonId);
                    Api.post(new Runnable() {
                        @Override
                        public void run() {
                            loadingView.hideLoading();
                            // Replacing the data instead of adding to it means a retry or second
                            // load never duplicates chapters.
                            adapter.setNewData(chapters);
                        }
                    });
                } catch (final Exception e) {
                    // Every failure lands here, runtime ones included, and is handed to Api.post;
                    // e is final so the runnable can capture it.
                    Api.post(new Runnable() {
                        @Override
                        public void run() {
                            // A server answer shows its message; anything else is a network error.
                            if (e instanceof ApiException) {
                                loadingView.showError(e.getMessage());
                            } else {
                                // No message is passed, so the screen shows the default network
                                // text and any exception message is dropped.
                                loadingView.showNetworkError(null);
                            }
                        }
                    });
                }
            }
        });
    }
}
