package com.valmelor.matrimony.core.candidate_connection;

import android.content.DialogInterface;

import com.valmelor.matrimony.utils.SessionPrefs;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final CandidateConnectionActivity activity;

    ExitDialogListener(CandidateConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        SessionPrefs.setAdvisorAssigned(false);
        activity.finish();
    }
}
