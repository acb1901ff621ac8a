/*
 * OK-button handler for the dialog from showProfilePicDialog: it cancels alertDialog and then
 * finishes the whole gallery activity.
 */
package com.valmelor.matrimony.core.fb;

import android.view.View;

class DialogOkListener implements View.OnClickListener {
  final FacebookGalleryActivity activity;

  DialogOkListener(FacebookGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.alertDialog.cancel();
    activity.finish();
  }
}
