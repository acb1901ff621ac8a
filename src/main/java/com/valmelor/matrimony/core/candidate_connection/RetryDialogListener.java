/*
 * Retry button handler that cancels the dialog and, after 1000 ms, runs RefreshRunnable, which
 * sets the advisor flag and reloads the activity.
 */
package com.valmelor.matrimony.core.candidate_connection;

import android.content.DialogInterface;
import android.os.Handler;

class RetryDialogListener implements DialogInterface.OnClickListener {
    final CandidateConnectionActivity activity;

    RetryDialogListener(CandidateConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        new Handler().postDelayed(new RefreshRunnable(this), 1000);
    }
}
