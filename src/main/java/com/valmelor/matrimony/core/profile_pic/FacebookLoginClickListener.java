/*
 * Starts Facebook login from the photo-source dialog with the public_profile, email and
 * user_photos permissions, always dismissing the dialog first.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.view.View;

import com.facebook.login.LoginManager;
import com.valmelor.matrimony.utils.PermissionUtils;

import java.util.Arrays;

class FacebookLoginClickListener implements View.OnClickListener {

    final RegistrationAddProfilePicActivity activity;

    FacebookLoginClickListener(RegistrationAddProfilePicActivity registrationAddProfilePicActivity) {
        this.activity = registrationAddProfilePicActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dialog.dismiss();
        if (PermissionUtils.isMarshmallowOrLater()) {
            // On Marshmallow or later, login is started here only when checkWriteStoragePermission
            // returns true; on older versions it always starts.
            if (PermissionUtils.checkWriteStoragePermission(this.activity)) {
                LoginManager.getInstance().b(this.activity, Arrays.asList(new String[]{"public_profile", "email", "user_photos"}));
            }
        } else {
            LoginManager.getInstance().b(this.activity, Arrays.asList(new String[]{"public_profile", "email", "user_photos"}));
        }
    }
}
