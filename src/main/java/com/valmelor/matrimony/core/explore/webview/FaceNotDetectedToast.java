package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Shows the face-detection message through CommonUtils with fragment.getActivity() as the first argument.
 * The leading space in the text is sent as-is.
 */
class FaceNotDetectedToast implements Runnable {
    final AdWebViewFragment fragment;

    FaceNotDetectedToast(AdWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(fragment.getActivity(), " Unable to detect face in photo");
    }
}
