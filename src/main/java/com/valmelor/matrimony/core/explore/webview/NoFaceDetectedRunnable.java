package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.CommonUtils;

// shows UserProfileDetailsWebViewActivity's message for a photo without a detected face
class NoFaceDetectedRunnable implements Runnable {

    final UserProfileDetailsWebViewActivity activity;

    NoFaceDetectedRunnable(UserProfileDetailsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The text is fixed, and nothing about the photo is passed in.
        CommonUtils.showMessageOnUi(activity, " Unable to detect face in photo");
    }
}
