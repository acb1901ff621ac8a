package com.valmelor.matrimony.core.explore.webview;

/**
 * Closes the upload dialog once the upload has ended. Does nothing if it was never shown.
 */
class RequestCompletedRunnable implements Runnable {
    final WebViewFragment fragment;

    RequestCompletedRunnable(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.cancel();
        }
    }
}
