// Stand-in for the Facebook SDK's LoginResult: the access token a login ended with (a() is
// getAccessToken under its obfuscated name).
package com.facebook.login;

import com.facebook.AccessToken;
import com.facebook.b_2;

public class LoginResult {

    private final b_2 accessToken;

    LoginResult(b_2 accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public b_2 a() {
        return accessToken;
    }
}
