package com.valmelor.matrimony.core.explore.webview;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class WebViewHtmlCallback implements Callback {
    final WebViewFragment fragment;
    final String url;

    WebViewHtmlCallback(WebViewFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Runs on an OkHttp background thread, so the body is read here and the page load is
        // posted to the WebView's UI thread, with the request URL as base for relative links.
        final String html = response.body().string();
        fragment.mWebView.post(new Runnable() {
            @Override
            public void run() {
                fragment.mWebView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null);
            }
        });
    }

    /**
     * Failures are ignored; the WebView keeps showing its current content.
     */
    @Override
    public void onFailure(Call call, IOException e) {
    }
}
