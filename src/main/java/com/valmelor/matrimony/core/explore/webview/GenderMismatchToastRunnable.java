package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.CommonUtils;

class GenderMismatchToastRunnable implements Runnable {

    final NetworkMapWebViewFragment fragment;

    GenderMismatchToastRunnable(NetworkMapWebViewFragment fragment) {
        this.fragment=fragment;
    }

    /**
     * Message shown when the picked image does not match the gender.
     */
    @Override
    public void run() {
        CommonUtils.showMessageOnUi(fragment.getActivity(), "Sorry, image does not match with gender");
    }
}
