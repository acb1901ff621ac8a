package com.valmelor.matrimony.core.explore.webview;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valmelor.matrimony.utils.PermissionUtils;

/**
 * Opens the image picker after closing the photo options dialog; from Android 6.0 only once
 * storage permission is granted. Request code 101 is what the fragment checks for the picked image.
 */
class GalleryClickListener implements View.OnClickListener {
    final AdWebViewFragment fragment;
    final Dialog dialog;

    GalleryClickListener(AdWebViewFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (PermissionUtils.isMarshmallowOrLater() && !PermissionUtils.checkStoragePermission(fragment.getActivity())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, 101);
    }
}
