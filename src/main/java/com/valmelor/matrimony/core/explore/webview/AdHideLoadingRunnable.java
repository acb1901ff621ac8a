package com.valmelor.matrimony.core.explore.webview;

/**
 * Hides the loading indicator shown by AdLoadingRunnable. Must run on the UI thread.
 */
class AdHideLoadingRunnable implements Runnable {
    final AdWebViewFragment fragment;

    AdHideLoadingRunnable(AdWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadingDialog.dismiss();
    }
}
