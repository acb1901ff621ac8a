package com.valmelor.matrimony.core.explore.webview;

/**
 * Shows the loading indicator while the welcome data loads. Touches views, so it must run on the UI thread.
 */
class NetworkMapLoadingRunnable implements Runnable {
    final NetworkMapWebViewFragment fragment;

    NetworkMapLoadingRunnable(NetworkMapWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadingIndicator.setMessage("Loading");
    }
}
