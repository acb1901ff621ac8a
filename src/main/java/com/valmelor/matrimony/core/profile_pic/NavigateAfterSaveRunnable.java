/*
 * Sets the discount flag in SessionPrefs, logs the stored user in to chat when userId matches
 * theirs, and then acts on origin. "explore" clears the task and opens HomeActivity.
 * "user_profile" and "match_profile" save candidateKey and comma-joined key pairs before
 * finishing. Any other origin saves only candidateKey and finishes.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.content.Intent;

import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

class NavigateAfterSaveRunnable implements Runnable {
    final RegistrationAddProfilePicActivity activity;
    final String userId, origin, candidateKey, primaryKey, secondaryKey;
    final String matchPrimaryKey, matchSecondaryKey;

    NavigateAfterSaveRunnable(RegistrationAddProfilePicActivity context, String userId, String pageType, String candidateKey, String primaryKey, String secondaryKey, String matchPrimaryKey, String matchSecondaryKey) {
        this.activity = context;
        this.userId = userId;
        this.origin = pageType;
        this.candidateKey = candidateKey;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.matchPrimaryKey = matchPrimaryKey;
        this.matchSecondaryKey = matchSecondaryKey;
    }

    @Override
    public void run() {
        SessionPrefs.setDiscountApplied(true);

        // Only an exact string match with the stored user's id triggers loginToChat.
        if (userId.equals(DBHelper.getUserObject().getUser_id())) {
            activity.loginToChat();
        }

        switch (origin) {
            case "explore":
                // This branch does not call finish, because the clear-task flag removes this
                // activity along with the rest of the task.
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                break;
            case "user_profile":
                SessionPrefs.setOfferCode(candidateKey);
                // For example, primaryKey "12" and secondaryKey "ab" store "12,ab", and a null key
                // appears as the text "null".
                SessionPrefs.setSortOrder(primaryKey + "," + secondaryKey);
                activity.finish();
                break;
            case "match_profile":
                SessionPrefs.setOfferCode(candidateKey);
                SessionPrefs.setSortOrder(primaryKey + "," + secondaryKey);
                // Only "match_profile" also stores the match key pair, joined the same way.
                SessionPrefs.setAvatarUrl(matchPrimaryKey + "," + matchSecondaryKey);
                activity.finish();
                break;
            default:
                SessionPrefs.setOfferCode(candidateKey);
                activity.finish();
                break;
        }
    }
}
