/*
 * When run, it stores the page status "connection_status_screen" through SessionPrefs, on
 * whichever thread runs it.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.valmelor.matrimony.utils.SessionPrefs;

class ConnectionStatusRunnable implements Runnable {
    final RegistrationAddProfilePicActivity activity;

    ConnectionStatusRunnable(RegistrationAddProfilePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SessionPrefs.setPageStatus("connection_status_screen");
    }
}
