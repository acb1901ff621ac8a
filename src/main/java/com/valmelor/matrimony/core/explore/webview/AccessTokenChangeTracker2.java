/*
 * Subclass hook that stores the second, current value it is given into the activity's
 * currentProfile field.
 */
package com.valmelor.matrimony.core.explore.webview;

class AccessTokenChangeTracker2 extends com.facebook.j{
    final UserProfileDetailsWebViewActivity activity;

    AccessTokenChangeTracker2(UserProfileDetailsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void a(com.facebook.b_2 oldAccessToken, com.facebook.b_2 currentAccessToken) {
        activity.currentProfile = currentAccessToken;
    }
}
