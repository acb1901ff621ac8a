/*
 * Closes the crop screen from its dialog, cancelling the activity's alert dialog first and then
 * finishing AddProfileCropActivity.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.view.View;

class CropCancelClickListener implements View.OnClickListener {

    final AddProfileCropActivity activity;

    CropCancelClickListener(AddProfileCropActivity addProfileCropActivity) {
        this.activity = addProfileCropActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.alertDialog.cancel();
        this.activity.finish();
    }
}
