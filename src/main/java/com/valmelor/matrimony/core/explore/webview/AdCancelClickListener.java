package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

class AdCancelClickListener implements View.OnClickListener {


    final AdWebViewFragment adFragment;

    AdCancelClickListener(AdWebViewFragment adFragment) {
        this.adFragment=adFragment;
    }

    /**
     * Cancels the dialog first, then cancels the pending upload.
     */
    @Override
    public void onClick(View v) {
        adFragment.progressDialog.cancel();
        adFragment.profileUploader.cancelUpload();

    }
}
