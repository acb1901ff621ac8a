package com.valmelor.matrimony.core.explore.webview;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.utils.PermissionUtils;

import java.util.Arrays;

/**
 * Starts the Facebook login for the photo permissions after closing the photo options dialog;
 * from Android 6.0 only once write-storage permission is granted.
 */
class FacebookOptionClickListener implements View.OnClickListener {
    final WebViewFragment fragment;
    final Dialog dialog;

    FacebookOptionClickListener(WebViewFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (PermissionUtils.isMarshmallowOrLater() && !PermissionUtils.checkWriteStoragePermission(fragment.getActivity())) {
            return;
        }
        com.facebook.login.F.a().b(fragment.getActivity(), Arrays.asList("public_profile", "email", "user_photos"));
    }
}
