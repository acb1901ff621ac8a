package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.CommonUtils;

class NoFaceToastRunnable implements Runnable {

    final NetworkMapWebViewFragment fragment;

    NoFaceToastRunnable(NetworkMapWebViewFragment fragment) {
        this.fragment=fragment;
    }

    /**
     * Message shown when no face is detected in a photo. The leading space is part of the text.
     */
    @Override
    public void run() {
        CommonUtils.showMessageOnUi(fragment.getActivity(), " Unable to detect face in photo");
    }
}
