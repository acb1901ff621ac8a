/*
 * Dialog button handler that cancels the dialog, clears the advisor-assigned flag in SessionPrefs
 * and then finishes the activity it was built with.
 */
package com.valmelor.matrimony.core.candidate_connection;

import android.app.Activity;
import android.content.DialogInterface;

import com.valmelor.matrimony.utils.SessionPrefs;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    final Activity activity;

    public ExitDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        SessionPrefs.setAdvisorAssigned(false);
        activity.finish();
    }
}
