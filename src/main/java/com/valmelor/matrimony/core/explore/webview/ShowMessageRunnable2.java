package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Shows the reported message on the fragment's activity.
 */
class ShowMessageRunnable2 implements Runnable {
    final WebViewFragment fragment;
    final String message;

    ShowMessageRunnable2(WebViewFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(fragment.getActivity(), message);
    }
}
