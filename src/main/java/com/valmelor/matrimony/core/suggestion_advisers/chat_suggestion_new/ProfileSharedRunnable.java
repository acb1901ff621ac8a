package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.ExploreObject;

/**
 * Opens the share-profile caption dialog for the profile and its share details.
 */
class ProfileSharedRunnable implements Runnable {
    final ContactChatSuggestionActivity activity;
    final ExploreObject profile;
    final SharedProfileData profileData;

    ProfileSharedRunnable(ContactChatSuggestionActivity activity, ExploreObject profile, SharedProfileData profileData) {
        this.activity = activity;
        this.profile = profile;
        this.profileData = profileData;
    }

    @Override
    public void run() {
        activity.showChatAdviserAdded(profile, profileData);
    }
}
