package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.view.View;
import android.widget.EditText;

import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.ExploreObject;

/**
 * Send button of the caption dialog: takes the typed caption into the share details and saves
 * the shared profile through the presenter.
 */
class SearchAndSaveClickListener implements View.OnClickListener {
    final ContactChatSuggestionActivity activity;
    final SharedProfileData profileData;
    final EditText captionET;
    final ExploreObject profile;

    SearchAndSaveClickListener(ContactChatSuggestionActivity activity, SharedProfileData profileData, EditText captionET, ExploreObject profile) {
        this.activity = activity;
        this.profileData = profileData;
        this.captionET = captionET;
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        profileData.setLastAction(captionET.getText().toString().trim());
        // Counts are never sent as null.
        if (profileData.getLikeCount() == null) {
            profileData.setLikeCount("0");
        }
        if (profileData.getDislikeCount() == null) {
            profileData.setDislikeCount("0");
        }
        activity.chatPresenter.addChatAdviserFromExplore(profileData, profile);
    }
}
