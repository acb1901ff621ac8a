/*
 * Receives the login outcome. On success it builds a request with z.a from loginResult.a() and an
 * AlbumsResponseCallback, attaches the fields parameter and calls c(). A cancel is only logged.
 */
package com.valmelor.matrimony.core.fb;

import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.login.F;
import com.facebook.login.H;
import com.facebook.n;
import com.facebook.z;

class LoginCallback implements n<H> {
  final FacebookGalleryActivity activity;

  LoginCallback(FacebookGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    Log.d("fb results", "cancel");
  }

  @Override
  public void a(H loginResult) {
    z.c_2 callback = new AlbumsResponseCallback(this);

    //Graph API request for the user's albums
    z request = z.a(
        loginResult.a(),
        callback);

    Bundle parameters = new Bundle();
    // Asks for each album's name and at most 10 photos with their images and picture, which is
    // what AlbumsResponseCallback reads, so each matched album gives at most 10 tiles.
    parameters.putString("fields", "id,albums{name,photos.limit(10){images,picture},link}");
    request.a(parameters);
    request.c();
  }

  @Override
  public void a(FacebookException error) {
    // Only FacebookAuthorizationException is acted on, and only when b_2.m() is non-null; other
    // errors are dropped.
    if (error instanceof FacebookAuthorizationException) {
      if (com.facebook.b_2.m() != null) {
        F.a().b();
      }
    }
  }
}
