/*
 * Dialog button listener that cancels the dialog, then sends a photos request through the
 * activity's role switch presenter using the stored user object and the JSON payload given at
 * construction.
 */
package com.valmelor.matrimony.core.explore;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

import org.json.JSONObject;

/**
 * This class can be used for Photo Request Click
 */

class PhotoRequestClickListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;
    final JSONObject jsonObject;

    PhotoRequestClickListener(HomeActivity activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // The candidate id and rid are passed twice, filling both pairs of positions after the
        // relation. "1" and "photos" are fixed for this request, and the user object is fetched
        // from DBHelper at click time.
        activity.roleSwitchPresenter.sendRequest(DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                DBHelper.getUserObject().getCandidateRelation(),
                DBHelper.getUserObject().getCandidate_id(),
                DBHelper.getUserObject().getCandidate_rid(),
                DBHelper.getUserObject().getCandidate_id(),
                DBHelper.getUserObject().getCandidate_rid(),
                "1",
                "photos",
                jsonObject);
    }

}
