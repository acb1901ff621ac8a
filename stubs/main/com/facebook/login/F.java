// Stand-in for the Facebook SDK's LoginManager under the obfuscated name F: a() is the instance and
// a(callbackManager, callback) registerCallback, for a FacebookCallback or for its obfuscated form
// n (see LoginManager).
package com.facebook.login;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.k;
import com.facebook.n;

public class F extends LoginManager {

    private static final F INSTANCE = new F();

    private F() {
    }

    public static F a() {
        return INSTANCE;
    }

    public void a(k callbackManager, FacebookCallback<LoginResult> callback) {
        register(callback);
    }

    public void a(k callbackManager, final n<H> callback) {
        register(new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                callback.a((H) result);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(FacebookException error) {
                callback.a(error);
            }
        });
    }
}
