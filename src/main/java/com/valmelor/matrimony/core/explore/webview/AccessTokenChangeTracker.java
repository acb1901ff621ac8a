/*
 * Listens for changes to the SDK's current access token and stores each new token, cast to b_2, in
 * the network map fragment's loginManager field.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

class AccessTokenChangeTracker extends AccessTokenTracker {
  final NetworkMapWebViewFragment fragment;

  AccessTokenChangeTracker(NetworkMapWebViewFragment networkMapFragment) {
    this.fragment = networkMapFragment;
  }

  @Override
  protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
    this.fragment.loginManager = (com.facebook.b_2) currentAccessToken;
  }
}
