/*
 * Handles the dismissing button of the ad fragment's dialog: it closes the dialog and clears the
 * advisor-assigned flag in session preferences.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.content.DialogInterface;

import com.valmelor.matrimony.utils.SessionPrefs;

class AdDialogCancelListener implements DialogInterface.OnClickListener {
  final AdWebViewFragment fragment;

  AdDialogCancelListener(AdWebViewFragment adFragment) {
    this.fragment = adFragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
    SessionPrefs.setAdvisorAssigned(false);
  }
}
