/*
 * Keeps the registration activity's facebookSdk field in step with Facebook login: each time the
 * tracker reports a token change, the new token is copied into that field, replacing the old one.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

class AccessTokenChangeListener extends AccessTokenTracker {
    final RegistrationAddProfilePicActivity activity;

    AccessTokenChangeListener(RegistrationAddProfilePicActivity registrationAddProfilePicActivity) {
        this.activity = registrationAddProfilePicActivity;
    }

    @Override
    protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
        this.activity.facebookSdk = currentAccessToken;
    }
}
