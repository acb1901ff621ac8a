package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient2 extends WebChromeClient {
    final WebViewFragment fragment;

    WebViewChromeClient2(WebViewFragment webViewFragment, String postData) {
        this.fragment = webViewFragment;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        Log.e("progress ss", "" + progress);
        if (progress == 100) {
            fragment.gifWebView.setVisibility(View.GONE);
            fragment.mWebView.setVisibility(View.VISIBLE);
        }
    }
}
