/*
 * Runnable that moves from the invite screen to the home screen when the fetched role list is
 * non-empty.
 */
package com.valmelor.matrimony.core.default_candidate_invitation;

import android.content.Intent;

import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.List;

class NavigateHomeRunnable implements Runnable {
    final InviteDefaultCandidateActivity activity;
    final List roles;

    NavigateHomeRunnable(InviteDefaultCandidateActivity activity, List roles) {
        this.activity = activity;
        this.roles = roles;
    }

    @Override
    public void run() {
        // An empty list, such as from a reply without advisers_for, leaves the user on this
        // screen.
        if (roles.size() > 0) {
            SessionPrefs.setPageStatus("explore_status_screen");
            Intent intent = new Intent(activity, HomeActivity.class);
            // Clearing the task makes the home screen the only screen on the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
