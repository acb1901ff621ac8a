/*
 * Dialog option that opens the camera. On Marshmallow or later the camera intent is dispatched
 * only when checkCameraPermission returns true, on older versions it always is, and in every case
 * the dialog is dismissed afterwards.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.view.View;

import com.valmelor.matrimony.utils.PermissionUtils;

class DismissOnClickListener implements View.OnClickListener {
    final RegistrationAddProfilePicActivity activity;

    DismissOnClickListener(RegistrationAddProfilePicActivity registrationAddProfilePicActivity) {
        this.activity = registrationAddProfilePicActivity;
    }

    @Override
    public void onClick(View view) {
        if (PermissionUtils.isMarshmallowOrLater()) {
            if (PermissionUtils.checkCameraPermission(this.activity)) {
                this.activity.dispatchCameraIntent();
            }
        } else {
            this.activity.dispatchCameraIntent();
        }
        this.activity.dialog.dismiss();
    }
}
