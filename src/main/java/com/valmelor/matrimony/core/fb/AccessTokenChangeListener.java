package com.valmelor.matrimony.core.fb;

/**
 * Keeps FacebookGalleryActivity's accessToken field current: each call to the overridden a method
 * stores its second token argument there.
 */
class AccessTokenChangeListener extends com.facebook.j {
  final FacebookGalleryActivity activity;

  AccessTokenChangeListener(FacebookGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void a(com.facebook.b_2 oldAccessToken, com.facebook.b_2 newAccessToken) {
    activity.accessToken = newAccessToken;
  }
}
