/*
 * Chrome client for the network map WebView. Each new-window request gets a child WebView built
 * from the parent's context and driven by WebViewUrlInterceptClient. Once progress reaches 100,
 * the loading view is hidden and the WebView is shown.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NetworkMapChromeClient extends WebChromeClient {
    final NetworkMapWebViewFragment fragment;


    NetworkMapChromeClient(NetworkMapWebViewFragment networkMapWebViewFragment) {
        this.fragment = networkMapWebViewFragment;
    }



    // WebChromeClient
    public boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        WebView newWebView = new WebView(webView.getContext());
        webView.addView(newWebView);
        ((WebView.WebViewTransport) message.obj).setWebView(newWebView);
        message.sendToTarget();
        newWebView.setWebViewClient(new WebViewUrlInterceptClient(this));
        return true;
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
