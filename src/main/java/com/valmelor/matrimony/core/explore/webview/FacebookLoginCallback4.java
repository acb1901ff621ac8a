/*
 * Handles the three outcomes of a Facebook login for UserProfileDetailsWebViewActivity. Cancel is
 * only logged. Success builds a request from the login result and sends its reply to
 * AlbumsResponseCallback. Errors are acted on only for authorization failures.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

// Facebook login callback for UserProfileDetailsWebViewActivity; requests the user's albums on success
class FacebookLoginCallback4 implements FacebookCallback<LoginResult> {

    final UserProfileDetailsWebViewActivity activity;

    FacebookLoginCallback4(UserProfileDetailsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        Log.d("fb results", "cancel");
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        com.facebook.z request = com.facebook.z.a(loginResult.a(), new AlbumsResponseCallback(this));
        Bundle parameters = new Bundle();
        // Graph API field expansion: the account id, plus its albums with name and link, plus up
        // to 10 photos per album with their images and picture.
        parameters.putString("fields", "id,albums{name,photos.limit(10){images,picture},link}");
        request.a(parameters);
        request.c();
    }

    @Override
    public void onError(FacebookException error) {
        // Every other FacebookException is ignored without being logged.
        if (!(error instanceof FacebookAuthorizationException)) {
            return;
        }
        if (com.facebook.b_2.m() != null) {
            com.facebook.login.F.a().b();
        }
    }
}
