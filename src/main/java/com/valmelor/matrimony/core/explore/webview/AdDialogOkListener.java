/*
 * Handles the confirming button of the ad fragment's dialog: it closes the dialog, then one second
 * later DelayedReloadTask sets the advisor flag and notifies the fragment's listener.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.content.DialogInterface;
import android.os.Handler;

class AdDialogOkListener implements DialogInterface.OnClickListener {

  final AdWebViewFragment fragment;

  AdDialogOkListener(AdWebViewFragment adFragment) {
    this.fragment = adFragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
    (new Handler()).postDelayed(new DelayedReloadTask(this), 1000L);
  }
}
