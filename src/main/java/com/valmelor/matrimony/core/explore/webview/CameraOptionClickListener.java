package com.valmelor.matrimony.core.explore.webview;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.utils.PermissionUtils;

/**
 * Opens the camera after closing the photo options dialog; from Android 6.0 only once camera
 * permission is granted. Earlier versions grant permissions at install.
 */
class CameraOptionClickListener implements View.OnClickListener {
    final WebViewFragment fragment;
    final Dialog dialog;

    CameraOptionClickListener(WebViewFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (PermissionUtils.isMarshmallowOrLater() && !PermissionUtils.checkCameraPermission(fragment.getActivity())) {
            return;
        }
        fragment.dispatchTakePicture();
    }
}
