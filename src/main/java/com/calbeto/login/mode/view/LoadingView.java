/*
 * Frame whose progress, message and retry children are switched by the show methods. showLoading
 * reveals only the progress, the message methods reveal the text with retry, and hideLoading hides
 * the whole frame. Each show call first makes the frame visible again, so it recovers from
 * hideLoading. A retry tap goes to whatever OnRefreshListener is set and does nothing when none
 * is.
 */
package com.calbeto.login.mode.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.disables.heavy.enforce.R;

/**
 * Empty view of the lists: a progress while loading, or a message with a retry tap.
 */
public class LoadingView extends FrameLayout {
    public View progressView, retryView;
    public TextView messageView;
    public OnRefreshListener refreshListener;

    public LoadingView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_loading, this, true);
        progressView = findViewById(R.id.loading_progress);
        messageView = findViewById(R.id.loading_message);
        retryView = findViewById(R.id.loading_retry);
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != refreshListener) {
                    refreshListener.onRefresh();
                }
            }
        });
    }

    public void showLoading() {
        // Needed because hideLoading hides the frame itself, not its children.
        setVisibility(VISIBLE);
        progressView.setVisibility(VISIBLE);
        messageView.setVisibility(GONE);
        retryView.setVisibility(GONE);
    }

    /**
     * Shows the message with the retry control, in place of the progress.
     */
    private void showMessage(CharSequence message) {
        setVisibility(VISIBLE);
        progressView.setVisibility(GONE);
        messageView.setVisibility(VISIBLE);
        // showError and showEmpty pass their message through unchanged, so null or empty leaves
        // the text blank.
        messageView.setText(message);
        retryView.setVisibility(VISIBLE);
    }

    public void showError(String message) {
        showMessage(message);
    }

    /**
     * An empty message falls back to the network_error text.
     */
    public void showNetworkError(String message) {
        showMessage(TextUtils.isEmpty(message) ? getContext().getString(R.string.network_error) : message);
    }

    public void showEmpty(String message) {
        showMessage(message);
    }

    public void hideLoading() {
        // Only the frame is hidden; each show method sets every child again, so the order of later
        // calls does not matter.
        setVisibility(GONE);
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
