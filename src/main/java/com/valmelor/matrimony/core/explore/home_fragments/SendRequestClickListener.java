/*
 * Dialog button handler that asks the FoundMatchFragment's presenter to reset the match for the
 * stored user's id and rid. It does not cancel the dialog, and it does nothing when no user is
 * stored.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

class SendRequestClickListener implements DialogInterface.OnClickListener {
    final FoundMatchFragment owner;

    SendRequestClickListener(FoundMatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (DBHelper.getUserObject() != null) {
            owner.presenter.resetMatch(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid());
        }
    }
}
