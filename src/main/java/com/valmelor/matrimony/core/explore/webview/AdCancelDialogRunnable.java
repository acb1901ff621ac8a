package com.valmelor.matrimony.core.explore.webview;

/**
 * Closes the upload dialog once the upload has ended. Does nothing if it was never shown.
 */
class AdCancelDialogRunnable implements Runnable {
    final AdWebViewFragment fragment;

    AdCancelDialogRunnable(AdWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.cancel();
        }
    }
}
