/*
 * Same flow as the other photo-request handler: it cancels the dialog and calls
 * repository.sendRequest with the stored user's ids, "1", "photos" and the captured payload. The
 * user is not null-checked, so DBHelper must hold a user when the button is pressed.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

import org.json.JSONObject;

class PhotoRequestConfirmListener implements DialogInterface.OnClickListener {
    final NotificationWebFragment owner;
    final JSONObject payload;

    PhotoRequestConfirmListener(NotificationWebFragment owner, JSONObject payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before the network request is issued.
        dialog.cancel();
        owner.repository.sendRequest(DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                DBHelper.getUserObject().getCandidateRelation(),
                DBHelper.getUserObject().getCandidate_id(),
                DBHelper.getUserObject().getCandidate_rid(),
                DBHelper.getUserObject().getCandidate_id(),
                DBHelper.getUserObject().getCandidate_rid(),
                "1", "photos", payload);
    }
}
