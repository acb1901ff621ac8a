// Stand-in for the Facebook SDK's AccessToken: nothing signs in on this machine, so there is no
// current token unless one was handed in through setCurrentAccessToken. The tokens themselves are
// b_2, the obfuscated name that older callers use.
package com.facebook;

public abstract class AccessToken {

    private static b_2 current;

    AccessToken() {
    }

    public static AccessToken getCurrentAccessToken() {
        return current();
    }

    /**
     * Makes the token current (null: none) and tells the token trackers of the change.
     */
    public static void setCurrentAccessToken(AccessToken token) {
        b_2 old;
        synchronized (AccessToken.class) {
            old = current;
            current = (b_2) token;
        }
        if (old != token) {
            j.notifyChanged(old, (b_2) token);
        }
    }

    static synchronized b_2 current() {
        return current;
    }
}
