/*
 * OkHttp callback that hands a fetched page's body to the map WebView; a failed request does
 * nothing.
 */
package com.valmelor.matrimony.core.explore.webview;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MapResponseCallback implements Callback {
    final NetworkMapWebViewFragment fragment;
    final String pageUrl;

    MapResponseCallback(NetworkMapWebViewFragment networkMapWebViewFragment, String str) {
        this.fragment = networkMapWebViewFragment;
        this.pageUrl = str;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // onResponse runs on an OkHttp worker thread, so the body is read here and posting through
        // the WebView moves HtmlLoadRunnable onto the UI thread.
        fragment.mWebView.post(new HtmlLoadRunnable(this, response.body().string()));
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
    }
}
