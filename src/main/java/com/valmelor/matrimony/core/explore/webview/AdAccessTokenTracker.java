package com.valmelor.matrimony.core.explore.webview;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

class AdAccessTokenTracker extends AccessTokenTracker {

   final AdWebViewFragment fragment;

    AdAccessTokenTracker(AdWebViewFragment fragment) {

        this.fragment=fragment;
    }

    /**
     * Mirrors every token change into the fragment, including a change to null.
     */
    @Override
    protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
        fragment.profileTracker = (com.facebook.b_2) currentAccessToken;
    }
}
