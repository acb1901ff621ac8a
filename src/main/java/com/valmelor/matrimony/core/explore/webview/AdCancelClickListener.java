package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

class AdCancelClickListener implements View.OnClickListener {


    final AdWebViewFragment adFragment;

    AdCancelClickListener(AdWebViewFragment adFragment) {
        this.adFragment=adFragment;
    }

    /**
     * Cancels the dialog first, then reports the cancellation to the ViewModel.
     */
    @Override
    public void onClick(View v) {
        adFragment.dialog.cancel();
        adFragment.viewModel.onDialogCancelled();

    }
}
