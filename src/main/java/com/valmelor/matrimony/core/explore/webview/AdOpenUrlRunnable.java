package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Shows the reported message on the fragment's activity.
 */
class AdOpenUrlRunnable implements Runnable {
    final AdWebViewFragment fragment;
    final String message;

    AdOpenUrlRunnable(AdWebViewFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(fragment.getActivity(), message);
    }
}
