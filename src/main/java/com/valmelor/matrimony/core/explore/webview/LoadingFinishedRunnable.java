package com.valmelor.matrimony.core.explore.webview;

/**
 * Hides the loading indicator shown by LoadingStartedRunnable. Must run on the UI thread.
 */
class LoadingFinishedRunnable implements Runnable {
    final WebViewFragment fragment;

    LoadingFinishedRunnable(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.progressHelper.dismiss();
    }
}
