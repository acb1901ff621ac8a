// Stand-in for the Facebook SDK's LoginResult under the obfuscated name H: what the stand-in's
// logins end with (see LoginResult).
package com.facebook.login;

import com.facebook.b_2;

public class H extends LoginResult {

    H(b_2 accessToken) {
        super(accessToken);
    }
}
