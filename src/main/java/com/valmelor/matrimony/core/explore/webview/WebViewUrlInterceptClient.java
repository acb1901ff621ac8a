package com.valmelor.matrimony.core.explore.webview;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Any navigation inside a popup window opens UserEditProfileActivity with that URL and the
 * fragment's post data, instead of loading in the popup.
 */
class WebViewUrlInterceptClient extends WebViewClient {
    final NetworkMapChromeClient parent;

    WebViewUrlInterceptClient(NetworkMapChromeClient networkMapChromeClient) {
        this.parent = networkMapChromeClient;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intent intent = new Intent(parent.fragment.getActivity(), UserEditProfileActivity.class);
        intent.putExtra("postData", parent.fragment.postData);
        intent.putExtra("pageUrl", url);
        intent.putExtra("pageTitle", "");
        parent.fragment.startActivity(intent);
        return true;
    }
}
