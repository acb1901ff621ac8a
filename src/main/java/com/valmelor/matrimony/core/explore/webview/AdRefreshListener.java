package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class AdRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final AdWebViewFragment fragment;

    AdRefreshListener(AdWebViewFragment fragment) {
        this.fragment=fragment;
    }

    /**
     * Shows the gif view and hides the web view before reloading. The swipe indicator is stopped
     * right away.
     */
    @Override
    public void onRefresh() {
        fragment.gifWebView.setVisibility(View.VISIBLE);
        if(fragment.matchList!=null ){
            fragment.matchList.clear();
        }
        fragment.mWebView.setVisibility(View.GONE);
        if(fragment.swipeRefreshLayout!=null && fragment.swipeRefreshLayout.isRefreshing()){
            fragment.swipeRefreshLayout.setRefreshing(false);
        }

        // Fragment arguments take priority over the stored currentUrl and postData. With no arguments
        // and an empty currentUrl, nothing reloads.
        if(fragment.getArguments()!=null){
            String url= fragment.getArguments().getString("url");
            String postData=fragment.getArguments().getString("postData");
            fragment.loadPage(url, postData);
        }
        else if(!fragment.currentUrl.isEmpty()){
            fragment.loadPage(fragment.currentUrl, fragment.postData);
        }
    }
}
