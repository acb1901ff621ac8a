/*
 * Makes the GIF web view of the network-map fragment visible only when it is GONE, leaving
 * INVISIBLE as is; it touches views, so it needs the main thread.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

class ShowNetworkGifWebViewTask implements Runnable {
    final NetworkMapWebViewFragment.JsBridge sink;

    ShowNetworkGifWebViewTask(NetworkMapWebViewFragment.JsBridge sink) {
        this.sink = sink;
    }

    @Override
    public void run() {
        if (sink.fragment.gifWebView.getVisibility() == View.GONE) {
            sink.fragment.gifWebView.setVisibility(View.VISIBLE);
        }
    }
}
