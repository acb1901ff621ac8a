// Stand-in for the Facebook SDK's AccessToken under the obfuscated name b_2: a token, and m(), the
// current one (see AccessToken).
package com.facebook;

public class b_2 extends AccessToken {

    private final String token;

    public b_2(String token) {
        this.token = token;
    }

    public static b_2 m() {
        return current();
    }
}
