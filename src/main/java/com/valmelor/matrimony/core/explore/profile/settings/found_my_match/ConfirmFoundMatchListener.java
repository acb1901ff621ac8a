/*
 * Dialog button handler that calls presenter.resetMatch on the activity, passing the stored user's
 * id and rid.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

class ConfirmFoundMatchListener implements DialogInterface.OnClickListener {

    final FoundMyMatchActivity activity;

    ConfirmFoundMatchListener(FoundMyMatchActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // When there is no stored user object, the click does nothing.
        if (DBHelper.getUserObject() != null) activity.presenter.resetMatch(
                DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid());
    }
}
