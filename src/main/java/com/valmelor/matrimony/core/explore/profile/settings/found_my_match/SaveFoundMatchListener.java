/*
 * Dialog button handler that passes the stored user's id and rid, together with the activity's
 * matchId, matchRid, mergeChatSelected and status, to presenter.confirmMatch.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

//save found match listener class
class SaveFoundMatchListener implements DialogInterface.OnClickListener {

    final FoundMyMatchActivity activity;

    SaveFoundMatchListener(FoundMyMatchActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // The activity fields are read when the click happens, so they must be set before then;
        // when there is no stored user, nothing is sent.
        if (DBHelper.getUserObject() != null) activity.presenter.confirmMatch(
                DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                activity.matchId, activity.matchRid, activity.mergeChatSelected,
                activity.status);
    }
}
