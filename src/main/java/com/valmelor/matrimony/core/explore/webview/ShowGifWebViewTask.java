/*
 * Makes the fragment's GIF web view visible only when it is GONE, leaving INVISIBLE unchanged; it
 * touches views, so it must run on the main thread.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

class ShowGifWebViewTask implements Runnable {
    final WebViewFragment.JsBridge sink;

    ShowGifWebViewTask(WebViewFragment.JsBridge sink) {
        this.sink = sink;
    }

    @Override
    public void run() {
        if (sink.fragment.gifWebView.getVisibility() == View.GONE) {
            sink.fragment.gifWebView.setVisibility(View.VISIBLE);
        }
    }
}
