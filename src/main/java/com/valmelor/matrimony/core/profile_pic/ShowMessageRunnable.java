/*
 * Holds a message and the activity so that CommonUtils.showMessageOnUi can run later as a
 * Runnable, for example one passed to runOnUiThread.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowMessageRunnable implements Runnable {
    final RegistrationAddProfilePicActivity activity;
    final String message;

    ShowMessageRunnable(RegistrationAddProfilePicActivity context, String message) {
        activity = context;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
