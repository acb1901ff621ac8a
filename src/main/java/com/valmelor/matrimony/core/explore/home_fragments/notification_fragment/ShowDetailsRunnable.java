/*
 * Wraps a call to the popup activity's bindDetails, with the given user details, in a Runnable, so
 * the binding happens only when the runnable is run, on whichever thread runs it.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;

class ShowDetailsRunnable implements Runnable {
    final AdviserDetailsPopupActivity activity;
    final UserDetailsObject userDetails;

    ShowDetailsRunnable(AdviserDetailsPopupActivity activity, UserDetailsObject userDetails) {
        this.activity = activity;
        this.userDetails = userDetails;
    }

    @Override
    public void run() {
        activity.bindDetails(userDetails);
    }
}
