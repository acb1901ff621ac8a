/*
 * When run, swaps the NetworkMapWebViewFragment reached through JsBridge from its gifWebView to
 * its WebView; because it touches views, it must run on the UI thread.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

class ShowWebViewRunnable implements Runnable {
    final NetworkMapWebViewFragment.JsBridge owner;

    ShowWebViewRunnable(NetworkMapWebViewFragment.JsBridge jsBridge) {owner = jsBridge;}

    @Override
    public void run() {
        owner.fragment.mWebView.setVisibility(View.VISIBLE);
        owner.fragment.gifWebView.setVisibility(View.GONE);
    }
}
