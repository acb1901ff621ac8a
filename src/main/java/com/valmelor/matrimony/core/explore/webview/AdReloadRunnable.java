package com.valmelor.matrimony.core.explore.webview;

/**
 * Shows the upload dialog, whose cancel button cancels the upload. Must run on the UI thread.
 */
class AdReloadRunnable implements Runnable {
    final AdWebViewFragment fragment;

    AdReloadRunnable(AdWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showProgressDialog();
    }
}
