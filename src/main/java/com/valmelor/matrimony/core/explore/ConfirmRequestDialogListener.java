/*
 * Dialog button handler that first cancels the dialog, then sends a request through the activity's
 * roleSwitchPresenter using the stored user's ids, the candidate relation and candidate ids, the
 * fixed values "1" and "photos", and the JSON object captured at construction.
 */
package com.valmelor.matrimony.core.explore;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

import org.json.JSONObject;

class ConfirmRequestDialogListener implements DialogInterface.OnClickListener {
   final HomeActivity activity;
   final JSONObject jsonObject;

    ConfirmRequestDialogListener(HomeActivity activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        dialogInterface.cancel();

        // Candidate id and rid go in twice, as arguments six and seven and again as eight and
        // nine.
        activity.roleSwitchPresenter.sendRequest(
                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                DBHelper.getUserObject().getCandidateRelation(),
                DBHelper.getUserObject().getCandidate_id(),
                DBHelper.getUserObject().getCandidate_rid(),
                DBHelper.getUserObject().getCandidate_id(),
                DBHelper.getUserObject().getCandidate_rid(),
                "1",
                "photos",jsonObject);
    }
}
