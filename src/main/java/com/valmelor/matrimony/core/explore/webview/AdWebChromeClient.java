/*
 * Drives the ad page's WebView. When the page asks for a new window, a child WebView is created to
 * receive it, and a client that sends that window's navigations elsewhere is attached. When
 * loading reaches 100 percent, the loading view is hidden and the WebView is shown.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AdWebChromeClient extends WebChromeClient {
    final AdWebViewFragment fragment;

    /**
     * Given to each child window's client, which sends it as the postData extra.
     */
    final String pageUrl;

    AdWebChromeClient(AdWebViewFragment adWebViewFragment, String str) {
        this.fragment = adWebViewFragment;
        this.pageUrl = str;
    }

    // WebChromeClient
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        // Temp WebView instance
        WebView tempWebView = new WebView(fragment.getActivity());
        webView.addView(tempWebView);
        // setWebView must run before sendToTarget, because delivering the message is what hands
        // the child window to the requesting page.
        WebView.WebViewTransport transport = (WebView.WebViewTransport)message.obj;
        transport.setWebView(tempWebView);
        message.sendToTarget();
        tempWebView.setWebViewClient(new AdWebViewClient(this));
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
