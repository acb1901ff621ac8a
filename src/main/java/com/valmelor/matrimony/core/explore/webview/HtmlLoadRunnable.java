package com.valmelor.matrimony.core.explore.webview;

/**
 * Loads fetched HTML with the page URL as base, so relative links resolve against it. It must
 * run on the UI thread.
 */
class HtmlLoadRunnable implements Runnable {
    final MapResponseCallback owner;
    final String html;

    HtmlLoadRunnable(MapResponseCallback owner, String html) {
        this.owner = owner;
        this.html = html;
    }

    @Override
    public void run() {
        owner.fragment.mWebView.loadDataWithBaseURL(owner.pageUrl, html, "text/html", "utf-8", null);
    }
}
