/*
 * Runnable that clears the activity's backPressedOnce flag, so the next back press counts as a
 * first press again.
 */
package com.valmelor.matrimony.core.profile_pic;

class ResetUploadFlagRunnable2 implements Runnable {

    final RegistrationAddProfilePicActivity activity;

    ResetUploadFlagRunnable2(RegistrationAddProfilePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
