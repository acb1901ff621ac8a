package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

/**
 * Closes the loading dialog and cancels the pending upload; no reload starts here.
 */
class RetryButtonClickListener implements View.OnClickListener{
    final WebViewFragment fragment;

    RetryButtonClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadingDialog.cancel();
        fragment.profileActionHandler.cancelUpload();
    }
}
