/*
 * Keeps final references to an explore profile and a shared-profile request and passes both to
 * showShareProfileDialog on each run. Because only references are stored, any changes made to
 * either object before it runs are what the dialog receives.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.ExploreObject;

/**
 * Runnable that defers ChatAddAdviserActivity.showShareProfileDialog with the profile and request
 * captured at construction.
 */
class ProfileRequestRunnable implements Runnable {
    final ChatAddAdviserActivity activity;
    final ExploreObject exploreObject;
    final SharedProfileData sharedProfile;

    ProfileRequestRunnable(ChatAddAdviserActivity activity, ExploreObject exploreObject, SharedProfileData sharedProfile) {
        this.activity = activity;
        this.exploreObject = exploreObject;
        this.sharedProfile = sharedProfile;
    }

    @Override
    public void run() {
        activity.showShareProfileDialog(exploreObject, sharedProfile);
    }
}
