package com.valmelor.matrimony.core.explore.webview;

/**
 * Hides the loading indicator shown by NetworkMapLoadingRunnable. Must run on the UI thread.
 */
class NetworkMapDismissLoadingRunnable implements Runnable {
    final NetworkMapWebViewFragment fragment;

    NetworkMapDismissLoadingRunnable(NetworkMapWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadingIndicator.dismiss();
    }
}
