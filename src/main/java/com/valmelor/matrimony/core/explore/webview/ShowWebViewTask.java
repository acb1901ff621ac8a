/*
 * Reveals the fragment's main web view and then removes the GIF view from layout; both view
 * changes require the main thread.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

class ShowWebViewTask implements Runnable {
    final WebViewFragment.JsBridge sink;

    ShowWebViewTask(WebViewFragment.JsBridge sink) {
        this.sink = sink;
    }

    @Override
    public void run() {
        sink.fragment.mWebView.setVisibility(View.VISIBLE);
        sink.fragment.gifWebView.setVisibility(View.GONE);
    }
}
