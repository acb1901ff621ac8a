// Stand-in for the Facebook SDK's LoginManager: nothing signs in on this machine. A login
// (b(activity, permissions), logInWithReadPermissions under its obfuscated name) ends at once with
// the last registered callback: as a success when a current access token was handed in, otherwise
// as cancelled. Logging out (logOut, or b()) clears the current token.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.b_2;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private static FacebookCallback<LoginResult> callback;

    LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        register(callback);
    }

    static synchronized void register(FacebookCallback<LoginResult> loginCallback) {
        callback = loginCallback;
    }

    public void b(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> loginCallback;
        synchronized (LoginManager.class) {
            loginCallback = callback;
        }
        if (loginCallback == null) {
            return;
        }
        b_2 accessToken = b_2.m();
        if (accessToken != null) {
            loginCallback.onSuccess(new H(accessToken));
        } else {
            loginCallback.onCancel();
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void b() {
        logOut();
    }
}
