/*
 * Clears the stored user's found-match statuses and chat-admin and merge-chat-group flags, saves
 * the user, then has the FoundMatchFragment reset and go home. Nothing happens when no user is
 * stored.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

class ResetMatchStatusRunnable implements Runnable {
    final FoundMatchFragment owner;

    ResetMatchStatusRunnable(FoundMatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (DBHelper.getUserObject() != null) {
            User userObj = DBHelper.getUserObject();
            if (userObj != null) {
                userObj.setFound_mymatch_status("0");
                userObj.setCandidateFoundMyMatchStatus("0");
                userObj.setIs_chat_admin(false);
                userObj.setMerge_chat_groups(false);
                // The user is saved before resetAndGoHome runs.
                userObj.update();
                owner.resetAndGoHome();
            }
        }
    }
}
