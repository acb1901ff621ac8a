/*
 * Runnable that sets the registration activity's backPressedOnce flag back to false when it runs.
 */
package com.valmelor.matrimony.core.profile_pic;

class ResetUploadFlagRunnable implements Runnable {
    final RegistrationAddProfilePicActivity activity;

    ResetUploadFlagRunnable(RegistrationAddProfilePicActivity registrationAddProfilePicActivity) {
        this.activity = registrationAddProfilePicActivity;
    }

    @Override
    public void run() {
        this.activity.backPressedOnce = false;
    }
}
