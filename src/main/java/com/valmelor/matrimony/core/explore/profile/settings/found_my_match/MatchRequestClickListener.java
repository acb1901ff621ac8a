/*
 * Dialog button listener that, when a stored user exists, asks the activity's presenter to load
 * the match session for that user's id and rid. With no stored user the click does nothing.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

class MatchRequestClickListener implements DialogInterface.OnClickListener {
    final FoundMyMatchGridActivity activity;

    MatchRequestClickListener(FoundMyMatchGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (DBHelper.getUserObject() != null)
            activity.presenter.loadMatchSession(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid());
    }
}
