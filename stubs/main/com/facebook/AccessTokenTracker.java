// Stand-in for the Facebook SDK's AccessTokenTracker: told each change of the current access token
// through onCurrentAccessTokenChanged (see j, its obfuscated name).
package com.facebook;

public abstract class AccessTokenTracker extends j {

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken,
            AccessToken currentAccessToken);

    @Override
    protected final void a(b_2 oldAccessToken, b_2 currentAccessToken) {
        onCurrentAccessTokenChanged(oldAccessToken, currentAccessToken);
    }
}
