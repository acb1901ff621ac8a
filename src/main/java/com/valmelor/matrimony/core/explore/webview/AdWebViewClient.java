/*
 * Catches every navigation in a popup WebView and starts UserEditProfileActivity instead, passing
 * the parent's page URL as postData and the requested URL as pageUrl.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdWebViewClient extends WebViewClient {
    final AdWebChromeClient parent;

    AdWebViewClient(AdWebChromeClient adWebChromeClient) {
        this.parent = adWebChromeClient;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intent intent = new Intent(parent.fragment.getActivity(), UserEditProfileActivity.class);
        intent.putExtra("postData", parent.pageUrl);
        intent.putExtra("pageUrl", url);
        intent.putExtra("pageTitle", "");
        parent.fragment.startActivity(intent);
        // Returning true stops the popup itself from loading the URL.
        return true;
    }
}
