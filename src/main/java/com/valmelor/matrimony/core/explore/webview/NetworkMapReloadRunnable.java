package com.valmelor.matrimony.core.explore.webview;

/**
 * Shows the upload dialog, whose cancel button cancels the upload. Must run on the UI thread.
 */
class NetworkMapReloadRunnable implements Runnable {
    final NetworkMapWebViewFragment fragment;

    NetworkMapReloadRunnable(NetworkMapWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showLoadingDialog();
    }
}
