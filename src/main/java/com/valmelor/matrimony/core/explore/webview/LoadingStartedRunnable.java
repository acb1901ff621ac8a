package com.valmelor.matrimony.core.explore.webview;

/**
 * Shows the loading indicator while the welcome data loads. Touches views, so it must run on the UI thread.
 */
class LoadingStartedRunnable implements Runnable {
    final WebViewFragment fragment;

    LoadingStartedRunnable(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.progressHelper.setMessage("Loading");
    }
}
