/*
 * Handles the result of a Facebook login started for HomeActivity. On success it sends an
 * asynchronous Graph "me" request for the user's id and albums and hands the reply to
 * FacebookAlbumsCallback. A cancel is only logged. An authorization error logs out the current
 * session, but only if one exists.
 */
package com.valmelor.matrimony.core.explore;

import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

class FbLoginCallback implements FacebookCallback<LoginResult> {
    final HomeActivity activity;

    FbLoginCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        Log.e("fb results", "cancel");
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Log.d("facebook success", "success");
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookAlbumsCallback(this));

        Bundle params = new Bundle();
        // limit(10) caps the photos in each album; the number of albums is not capped. Each photo
        // asks only for its images and picture fields.
        params.putString("fields", "id,albums{name,photos.limit(10){images,picture},link}");
        request.setParameters(params);
        request.executeAsync();
    }

    @Override
    public void onError(FacebookException error) {
        if (error instanceof FacebookAuthorizationException) {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
                Log.e("fb error", "" + error);
            }
        }
    }
}
