/*
 * Receives the Facebook login result. On success it sends an asynchronous Graph "me" request whose
 * reply goes to AlbumsResponseCallback. A cancel is only logged. An authorization error while a
 * current token still exists logs the user out.
 */
package com.valmelor.matrimony.core.profile_pic;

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
    final RegistrationAddProfilePicActivity activity;

    FacebookLoginCallback(RegistrationAddProfilePicActivity registrationAddProfilePicActivity) {
        this.activity = registrationAddProfilePicActivity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new AlbumsResponseCallback(this));
        Bundle bundle = new Bundle();
        // Asks for every album's name and link, with up to ten photos per album, each photo
        // carrying its images and picture fields.
        bundle.putString("fields", "id,albums{name,photos.limit(10){images,picture},link}");
        request.setParameters(bundle);
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        Log.d("fb results", "cancel");
    }

    @Override
    public void onError(FacebookException facebookException) {
        if ((facebookException instanceof FacebookAuthorizationException) && AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
    }
}
