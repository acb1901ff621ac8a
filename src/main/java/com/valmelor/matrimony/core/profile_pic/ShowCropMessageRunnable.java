/*
 * Runnable that shows a message on the crop activity through CommonUtils.showMessageOnUi. The text
 * is fixed when the runnable is created.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowCropMessageRunnable implements Runnable {

    final AddProfileCropActivity activity;
    final String message;

    ShowCropMessageRunnable(AddProfileCropActivity addProfileCropActivity, String str) {
        this.activity = addProfileCropActivity;
        this.message = str;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(this.activity, this.message);
    }
}
