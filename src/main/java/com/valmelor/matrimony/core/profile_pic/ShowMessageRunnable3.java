/*
 * Runnable that holds a message fixed at construction and, when run, passes it with the activity
 * to CommonUtils.showMessageOnUi.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowMessageRunnable3 implements Runnable {

    final String message;
    final RegistrationAddProfilePicActivity activity;

    ShowMessageRunnable3(RegistrationAddProfilePicActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {

        CommonUtils.showMessageOnUi(activity,message);
    }
}
