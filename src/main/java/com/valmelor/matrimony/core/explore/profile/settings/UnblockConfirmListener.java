/*
 * Confirm-button handler that asks the activity's profileActions to unblock the stored profile id
 * and rid on behalf of the current user.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

class UnblockConfirmListener implements DialogInterface.OnClickListener {
    final BlockedProfileActivity activity;
    final String profileId;
    final String profileRid;

    UnblockConfirmListener(BlockedProfileActivity activity, String profileId, String profileRid) {
        this.activity = activity;
        this.profileId = profileId;
        this.profileRid = profileRid;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (DBHelper.getUserObject() != null) {
            // The current user's user id, user rid, candidate id and candidate rid come from
            // DBHelper at click time; without a stored user object, nothing is requested.
            activity.profileActions.unblockProfile(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                    DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), profileId, profileRid);
        }
    }
}
