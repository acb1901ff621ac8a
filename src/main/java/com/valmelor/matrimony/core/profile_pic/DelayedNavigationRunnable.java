/*
 * Post-upload step for AddProfileCropActivity, built with the values of a successful upload. run
 * first marks the discount as applied and starts the chat login when the uploaded profile is the
 * local user's. It then picks the next screen from source: "explore" restarts into HomeActivity as
 * a new task, and the other cases store values in SessionPrefs and finish the activity.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.content.Intent;

import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

class DelayedNavigationRunnable implements Runnable {
    final AddProfileCropActivity activity;
    final String userId;
    final String source;
    final String message;
    final String firstValue;
    final String secondValue;
    final String thirdValue;
    final String fourthValue;

    DelayedNavigationRunnable(AddProfileCropActivity activity, String userId, String source, String message, String firstValue, String secondValue, String thirdValue, String fourthValue) {
        this.activity = activity;
        this.userId = userId;
        this.source = source;
        this.message = message;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public void run() {
        SessionPrefs.setDiscountApplied(true);
        // userId must be non-null, since equals is called on it. The chat login runs only when the
        // photo belongs to the local user.
        if (this.userId.equals(DBHelper.getUserObject().getUser_id())) {
            activity.loginToChat();
        }
        // source must be non-null, as a switch on a null String throws NullPointerException.
        // Example: "match_profile" with values "a", "b", "c", "d" stores sort order "a,b" and
        // avatar URL "c,d".
        switch (this.source) {
            case "explore":
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;

            case "user_profile":
                SessionPrefs.setOfferCode(this.message);
                SessionPrefs.setSortOrder(this.firstValue + "," +
                        this.secondValue);
                activity.finish();
                break;

            case "match_profile":
                SessionPrefs.setOfferCode(this.message);
                SessionPrefs.setSortOrder(this.firstValue + "," +
                        this.secondValue);
                SessionPrefs.setAvatarUrl(this.thirdValue + "," +
                        this.fourthValue);
                activity.finish();
                break;

            default:
                SessionPrefs.setOfferCode(this.message);
                activity.finish();
                break;
        }
    }
}
