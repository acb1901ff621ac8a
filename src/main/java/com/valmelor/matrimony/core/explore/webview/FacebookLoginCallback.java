/*
 * Receives the result of a Facebook login started by the web view fragment. On success it requests
 * the user's id and albums with at most ten photos each, and FacebookAlbumCallback handles the
 * reply. On cancel it only logs, and on an authorization error it logs out if a current token
 * exists.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {

  final WebViewFragment fragment;

   FacebookLoginCallback(WebViewFragment webViewFragment) {
    this.fragment = webViewFragment;
  }

   @Override
   public void onCancel() {
    Log.d("fb results", "cancel");
  }

   @Override
   public void onSuccess(LoginResult loginResult) {
    GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookAlbumCallback(this));
    Bundle parameters = new Bundle();
    parameters.putString("fields", "id,albums{name,photos.limit(10){images,picture},link}");
    request.setParameters(parameters);
    // executeAsync returns at once, and the album callback runs when the reply arrives.
    request.executeAsync();
  }

  @Override
  public void onError(FacebookException error) {
    if (error instanceof FacebookAuthorizationException) {
      AccessToken accessToken = AccessToken.getCurrentAccessToken();
      if (accessToken != null) {
        LoginManager.getInstance().logOut();
      }
    }

  }
}
