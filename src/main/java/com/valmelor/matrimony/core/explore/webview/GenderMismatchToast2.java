package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Shows the gender-mismatch message through CommonUtils, passing fragment.getActivity() as the first
 * argument.
 */
class GenderMismatchToast2 implements Runnable {
    final AdWebViewFragment fragment;

    GenderMismatchToast2(AdWebViewFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        CommonUtils.showMessageOnUi(fragment.getActivity(), "Sorry, image does not match with gender");
    }
}
