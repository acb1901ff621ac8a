/*
 * Click handler that cancels the activity's open dialog and then shows the photo source choice
 * again. The cancel runs first, so the old dialog is gone before the next appears.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {

    final RegistrationAddProfilePicActivity activity;

    DialogCancelListener(RegistrationAddProfilePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.cancel();
        activity.showPhotoSourceDialog();
    }
}
