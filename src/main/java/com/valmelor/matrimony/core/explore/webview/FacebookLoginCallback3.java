/*
 * Drives a Facebook login for photo import. On success it asks the Graph API for the user's id and
 * albums, with each album's name, link and up to 10 photos with their images and picture.
 * FacebookAlbumCallback3, built with this callback, handles the reply. An authorization error logs
 * the current session out.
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

class FacebookLoginCallback3 implements FacebookCallback<LoginResult> {
    final AdWebViewFragment fragment;

    @Override
    public void onCancel() {
        Log.d("fb results", "cancel");
    }

    FacebookLoginCallback3(AdWebViewFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookAlbumCallback3(this));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,albums{name,photos.limit(10){images,picture},link}");
        request.setParameters(parameters);
        // Runs asynchronously, so onSuccess returns before the album data arrives.
        request.executeAsync();
    }
    @Override
    public void onError(FacebookException exception) {
        if ((exception instanceof FacebookAuthorizationException)) {
            // logOut clears the current access token, and the null check keeps it from running
            // when there is no session.
            if (AccessToken.getCurrentAccessToken() != null)
                LoginManager.getInstance().logOut();
        }
    }
}
