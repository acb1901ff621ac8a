/*
 * Dialog button handler that dismisses the dialog, then calls LoginManager's b method with the
 * public_profile, email and user_photos permission list.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.app.Dialog;
import android.view.View;

import com.facebook.login.LoginManager;
import com.valmelor.matrimony.utils.PermissionUtils;

import java.util.Arrays;

class FacebookLoginClickListener3 implements View.OnClickListener {
    final AdWebViewFragment fragment;
    final Dialog dialog;

    FacebookLoginClickListener3(AdWebViewFragment adWebViewFragment, Dialog dialog) {
        this.fragment = adWebViewFragment;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        // On Marshmallow or later, b is called only when the write-storage permission check
        // passes; otherwise the click just closes the dialog. Older versions call it
        // unconditionally.
        if (PermissionUtils.isMarshmallowOrLater()) {
            if (PermissionUtils.checkWriteStoragePermission(fragment.getActivity())) {
                LoginManager.getInstance().b(fragment.getActivity(), Arrays.asList("public_profile", "email", "user_photos"));
            }
        } else {
            LoginManager.getInstance().b(fragment.getActivity(), Arrays.asList("public_profile", "email", "user_photos"));
        }
    }
}
