/*
 * Loads the fetched HTML into the owning fragment's WebView, with the request url as base so
 * relative links resolve against it.
 */
package com.valmelor.matrimony.core.explore.webview;

class LoadHtmlRunnable implements Runnable{
    final HttpResponseCallback owner;
    final String html;

    LoadHtmlRunnable(HttpResponseCallback owner, String html) {
        this.owner = owner;
        this.html = html;
    }

    @Override
    public void run() {
        owner.fragment.mWebView.loadDataWithBaseURL(owner.url, html, "text/html", "utf-8", null);
    }
}
