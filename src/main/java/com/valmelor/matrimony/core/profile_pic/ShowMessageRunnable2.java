/*
 * Works like the crop screen's message runnable, but for the registration activity. When run, it
 * passes the message stored at construction to CommonUtils.showMessageOnUi.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowMessageRunnable2 implements Runnable {

    final RegistrationAddProfilePicActivity activity;
    final String message;

    ShowMessageRunnable2(RegistrationAddProfilePicActivity registrationAddProfilePicActivity, String str) {
        this.activity = registrationAddProfilePicActivity;
        this.message = str;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(this.activity, this.message);
    }
}
