/*
 * Runnable that, when run, calls CommonUtils.logoutAndShowSessionExpired on the registration
 * activity. It carries no state other than that activity.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.valmelor.matrimony.utils.CommonUtils;

class HideProgressRunnable implements Runnable {

    final RegistrationAddProfilePicActivity activity;

    HideProgressRunnable(RegistrationAddProfilePicActivity registrationAddProfilePicActivity) {
        this.activity = registrationAddProfilePicActivity;
    }

    @Override
    public void run() {
        CommonUtils.logoutAndShowSessionExpired(this.activity);
    }
}
