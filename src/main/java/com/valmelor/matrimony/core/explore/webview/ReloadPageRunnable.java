package com.valmelor.matrimony.core.explore.webview;

/**
 * Shows the upload dialog, whose cancel button cancels the upload. Must run on the UI thread.
 */
class ReloadPageRunnable implements Runnable {
    final WebViewFragment fragment;

    ReloadPageRunnable(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showLoadingDialog();
    }
}
