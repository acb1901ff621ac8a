/*
 * Runnable that, when run, shows a fixed gender-mismatch message through
 * CommonUtils.showMessageOnUi with the given WebViewFragment's activity.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.CommonUtils;

class GenderMismatchToast implements Runnable {
    final WebViewFragment fragment;


    GenderMismatchToast(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(fragment.getActivity(), "Sorry, image does not match with gender");
    }
}
