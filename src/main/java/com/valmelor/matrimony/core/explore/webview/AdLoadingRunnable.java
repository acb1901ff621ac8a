package com.valmelor.matrimony.core.explore.webview;

/**
 * Shows the loading indicator while the welcome data loads. Touches views, so it must run on the UI thread.
 */
class AdLoadingRunnable implements Runnable {
    final AdWebViewFragment fragment;

    AdLoadingRunnable(AdWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadingDialog.setMessage("Loading");
    }
}
