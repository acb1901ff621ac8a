/*
 * Runnable that, when run, stores "user_role_screen" as the page status in SessionPrefs.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.valmelor.matrimony.utils.SessionPrefs;

class TrackUserRoleRunnable implements Runnable {

    final RegistrationAddProfilePicActivity activity;

    TrackUserRoleRunnable(RegistrationAddProfilePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SessionPrefs.setPageStatus("user_role_screen");
    }
}
