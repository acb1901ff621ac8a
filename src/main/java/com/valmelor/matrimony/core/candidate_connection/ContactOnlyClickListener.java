/*
 * Click handler for a dialog choice. It dismisses the dialog, stores a false contact-permission
 * flag in SessionPrefs, and while that flag reads false sets the loading dialog's message and
 * passes "contact_only" to the activity's requestHelper.
 */
package com.valmelor.matrimony.core.candidate_connection;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.utils.SessionPrefs;

class ContactOnlyClickListener implements View.OnClickListener {
  final CandidateConnectionActivity activity;

  final Dialog dialog;

  ContactOnlyClickListener(CandidateConnectionActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;

  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    SessionPrefs.setContactPermission(false);
    if (!SessionPrefs.isContactPermission()) {
      if (!SessionPrefs.isContactPermission()) {
        activity.loadingDialog.setMessage("Getting things ready ...");
        activity.requestHelper.onResponse("contact_only");
      }
    }
  }
}
