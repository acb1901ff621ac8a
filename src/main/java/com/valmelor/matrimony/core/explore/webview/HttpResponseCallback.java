/*
 * OkHttp callback that reads the whole response body as a string on the callback thread. It then
 * posts a LoadHtmlRunnable to the WebView, so the HTML loads on the UI thread with url as its
 * base. Failures are ignored.
 */
package com.valmelor.matrimony.core.explore.webview;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class HttpResponseCallback implements Callback {

    final AdWebViewFragment fragment;
    final String url;

    HttpResponseCallback(AdWebViewFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onResponse(Call mCall, Response mResponse) throws IOException {

        final String html = mResponse.body().string();
        fragment.mWebView.post(new LoadHtmlRunnable(this, html));

    }

    @Override
    public void onFailure(Call mCall, IOException mE) {

    }

}
