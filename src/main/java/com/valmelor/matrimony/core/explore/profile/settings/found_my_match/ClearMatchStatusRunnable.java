/*
 * Resets the stored user's found-my-match state and then sends the activity home. The status
 * becomes "0", and the chat-admin and merge-chat-group flags are turned off.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

class ClearMatchStatusRunnable implements Runnable {

    final FoundMyMatchActivity activity;

    ClearMatchStatusRunnable(FoundMyMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        User userObject = DBHelper.getUserObject();

        userObject.setFound_mymatch_status("0");
        userObject.setIs_chat_admin(false);
        userObject.setMerge_chat_groups(false);
        // The record is saved before openHome is called, so it is already updated when navigation
        // starts.
        userObject.update();

        activity.openHome();
    }

}
