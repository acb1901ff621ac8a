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

class FacebookLoginCallback2 implements FacebookCallback<LoginResult> {

    final NetworkMapWebViewFragment fragment;

    FacebookLoginCallback2(NetworkMapWebViewFragment fragment) {
        this.fragment=fragment;
    }
    @Override
    public void onCancel() {
        Log.d("fb results", "cancel");
    }

    /**
     * Requests the user's albums from the Graph API, each with up to 10 photos carrying images and
     * picture. The result goes to FacebookAlbumCallback2.
     */
    @Override
    public void onSuccess(LoginResult loginResult) {
        Bundle params=new Bundle();
        params.putString("fields", "id,albums{name,photos.limit(10){images,picture},link}");
        GraphRequest request= GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookAlbumCallback2(this));

        request.setParameters(params);
        request.c();
    }

    /**
     * Only an authorization error while a token is still present acts. All other errors are
     * ignored.
     */
    @Override
    public void onError(FacebookException error) {
        if(error instanceof FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null ){
            LoginManager.getInstance().b();
        }

    }
}
