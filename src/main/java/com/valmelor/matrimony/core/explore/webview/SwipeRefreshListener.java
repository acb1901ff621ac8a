/*
 * Handles pull-to-refresh by showing gifWebView, clearing matches, hiding mWebView and stopping
 * the spinner, then reloading through loadPostData. Fragment arguments take precedence, and their
 * url and postData are passed even when absent (then null). Only with no arguments does it fall
 * back to currentUrl with postData, and an empty currentUrl means no reload.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final WebViewFragment fragment;

    SwipeRefreshListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        fragment.gifWebView.setVisibility(View.VISIBLE);
        if (fragment.matches != null) {
            fragment.matches.clear();
        }
        fragment.mWebView.setVisibility(View.GONE);
        if (fragment.swipeRefreshLayout != null) {
            if (fragment.swipeRefreshLayout.isRefreshing()) {
                fragment.swipeRefreshLayout.setRefreshing(false);
            }
        }
        if (fragment.getArguments() != null) {
            fragment.loadPostData(fragment.getArguments().getString("url"), fragment.getArguments().getString("postData"));
        } else {
            if (!fragment.currentUrl.isEmpty()) {
                fragment.loadPostData(fragment.currentUrl, fragment.postData);
            }
        }
    }
}
