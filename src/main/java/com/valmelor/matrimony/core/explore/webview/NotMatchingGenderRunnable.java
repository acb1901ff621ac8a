package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.CommonUtils;

// shows UserProfileDetailsWebViewActivity's message for a photo that does not match the gender
class NotMatchingGenderRunnable implements Runnable {

    final UserProfileDetailsWebViewActivity activity;

    NotMatchingGenderRunnable(UserProfileDetailsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The text is fixed, and nothing about the photo is passed in.
        CommonUtils.showMessageOnUi(activity, "Sorry, image does not match with gender");
    }
}
